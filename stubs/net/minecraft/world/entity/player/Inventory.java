// Stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public final List<ItemStack> f_35976_ = new ArrayList<>(List.of(ItemStack.f_41583_));
    public int f_35977_;
    public final Player f_35978_;

    public Inventory(Player player) { f_35978_ = player; }
    public ItemStack getItem(int index) { return f_35974_.get(index); }
    public void setItem(int index, ItemStack stack) { f_35974_.set(index, stack); }

    public void tick() {
        // Ticks the main and offhand stacks only; Minecraft's inventory also ticks armor.
        for (List<ItemStack> stacks : List.of(f_35974_, f_35976_)) {
            for (int i = 0; i < stacks.size(); i++) {
                ItemStack stack = stacks.get(i);
                if (!stack.m_41619_()) stack.m_41720_().m_6883_(stack, f_35978_.level, f_35978_, i, i == f_35977_);
            }
        }
    }
}
