// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class Item {
    final int maxStackSize;

    public Item(Properties properties) { maxStackSize = properties.maxStackSize; }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }

    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean isSelected) { }
    public ICapabilityProvider initCapabilities(ItemStack stack, CompoundTag nbt) { return null; }

    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        return oldStack.m_41613_() != newStack.m_41613_() || !ItemStack.sameItemSameTags(oldStack, newStack);
    }

    public static class Properties {
        int maxStackSize = 64;

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        /**
         * Ignores the rarity, which Minecraft's properties store for the item.
         */
        public Properties m_41497_(Rarity rarity) { return this; }
    }
}
