// Stand-in for Forge's BrewingRecipeRegistry: a small table of mixes.
package net.minecraftforge.common.brewing;

import java.util.Arrays;

import net.minecraft.world.item.*;

public class BrewingRecipeRegistry {
    private record Mix(String input, Item ingredient, String output) { }

    /**
     * Only two mixes exist; Forge's registry covers all vanilla brewing plus mod recipes.
     */
    private static final Mix[] MIXES = {
            new Mix("minecraft:water", Items.f_42588_, "minecraft:awkward"),
            new Mix("minecraft:awkward", Items.f_42501_, "minecraft:swiftness")};

    private static String potion(ItemStack stack) {
        if (!stack.m_150930_(Items.f_42589_)) return null;
        return stack.getTag() == null ? "minecraft:water" : stack.getTag().getString("Potion");
    }

    public static boolean isValidInput(ItemStack stack) { return potion(stack) != null; }

    public static boolean isValidIngredient(ItemStack stack) { return Arrays.stream(MIXES).anyMatch(mix -> stack.m_150930_(mix.ingredient)); }

    public static boolean hasOutput(ItemStack input, ItemStack ingredient) { return !getOutput(input, ingredient).m_41619_(); }

    public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        for (Mix mix : MIXES) {
            if (mix.input.equals(potion(input)) && ingredient.m_150930_(mix.ingredient)) {
                ItemStack output = new ItemStack(Items.f_42589_);
                output.m_41784_().putString("Potion", mix.output);
                return output;
            }
        }
        return ItemStack.f_41583_;
    }
}
