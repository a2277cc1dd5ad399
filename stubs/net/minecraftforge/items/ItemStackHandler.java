// Stand-in for Forge's ItemStackHandler.
package net.minecraftforge.items;

import java.util.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandler {
    protected List<ItemStack> stacks;

    public ItemStackHandler(int size) { stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_)); }
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        // Shrinks the stored stack in place; Forge stores a shortened copy and caps amount at max
        // stack size.
        ItemStack taken = (simulate ? stacks.get(slot).m_41777_() : stacks.get(slot)).split(amount);
        if (!simulate && !taken.m_41619_()) onContentsChanged(slot);
        return taken;
    }

    public CompoundTag serializeNBT() { return ContainerHelper.m_18973_(new CompoundTag(), stacks); }
    public void deserializeNBT(CompoundTag nbt) { ContainerHelper.m_18980_(nbt, stacks); }
    protected void onContentsChanged(int slot) { }
}
