package org.evredor.pocketbrewer.menus.slots;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

public class BlazePowderSlot extends SlotItemHandler {


    public BlazePowderSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super(itemHandler, index, xPosition, yPosition);
    }

    // The fuel slot: PBInv.tryToUpdateFuel burns blaze powder, so nothing else is placed here.
    @Override
    public boolean m_5857_(@NotNull ItemStack itemStack) {
        return itemStack.m_150930_(Items.f_42593_);
    }
}
