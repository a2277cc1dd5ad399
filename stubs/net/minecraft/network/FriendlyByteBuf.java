// Stand-in for Minecraft's FriendlyByteBuf.
package net.minecraft.network;

import java.util.ArrayDeque;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class FriendlyByteBuf {
    /**
     * Queues saved stacks rather than encoding bytes.
     */
    private final ArrayDeque<CompoundTag> items = new ArrayDeque<>();

    public FriendlyByteBuf m_130055_(ItemStack stack) {
        items.add(stack.save(new CompoundTag()));
        return this;
    }

    public ItemStack m_130267_() { return ItemStack.of(items.remove()); }
}
