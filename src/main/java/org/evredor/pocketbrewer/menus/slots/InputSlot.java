package org.evredor.pocketbrewer.menus.slots;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

public class InputSlot extends SlotItemHandler {


    public InputSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super(itemHandler, index, xPosition, yPosition);
    }

    // Accepts only stacks the Forge brewing registry treats as a valid input, the potion that
    // PBInv.brewResult replaces.
    @Override
    public boolean m_5857_(@NotNull ItemStack itemStack) {
        return BrewingRecipeRegistry.isValidInput(itemStack);
    }
}
