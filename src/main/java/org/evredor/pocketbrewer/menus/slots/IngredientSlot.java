/*
 * Defines an item-handler slot that admits only stacks Forge's BrewingRecipeRegistry reports as
 * valid brewing ingredients.
 */
package org.evredor.pocketbrewer.menus.slots;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"unused", "NullableProblems"})
public class IngredientSlot extends SlotItemHandler {


    public IngredientSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super(itemHandler, index, xPosition, yPosition);
    }

    @Override
    public boolean m_5857_(@NotNull ItemStack itemStack) {
        // Accepts a stack only if the registry's ingredient check passes; the stack's count or
        // tags are not checked here.
        return BrewingRecipeRegistry.isValidIngredient(itemStack);
    }
}
