// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    public final MenuType<?> type;
    public ItemStack carried = ItemStack.f_41583_;

    protected AbstractContainerMenu(MenuType<?> type, int containerId) { this.type = type; }

    protected Slot m_38897_(Slot slot) {
        slot.index = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    // No client here to sync data slots to
    protected DataSlot m_38895_(DataSlot dataSlot) { return dataSlot; }

    public abstract ItemStack m_7648_(Player player, int index);
    public abstract boolean m_6875_(Player player);

    // First onto the same item, then into one empty slot; end is exclusive.
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = reverse ? end - 1 : start; i >= start && i < end && !stack.m_41619_(); i += reverse ? -1 : 1) {
                Slot slot = f_38839_.get(i);
                ItemStack target = slot.m_7993_();
                if (pass == 0 && stack.maxStackSize() > 1 && !target.m_41619_() && ItemStack.sameItemSameTags(stack, target)) {
                    int amount = Math.min(stack.m_41613_(), slot.maxStackSize(target) - target.m_41613_());
                    if (amount <= 0) continue;
                    target.grow(amount);
                    stack.m_41774_(amount);
                    slot.m_6654_();
                    moved = true;
                } else if (pass == 1 && target.m_41619_() && slot.m_5857_(stack)) {
                    slot.m_5852_(stack.split(slot.maxStackSize(stack)));
                    return true;
                }
            }
        }
        return moved;
    }

    /**
     * Handles only shift clicks and left clicks that take a whole stack or place the carried one;
     * right clicks, drags, number-key swaps and drops have no form here.
     */
    public void click(int index, boolean quick, Player player) {
        Slot slot = f_38839_.get(index);
        if (quick) {
            if (!slot.m_8010_(player)) return;
            ItemStack moved = m_7648_(player, index);
            while (!moved.m_41619_() && moved.m_41720_() == slot.m_7993_().m_41720_()) moved = m_7648_(player, index);
        } else if (carried.m_41619_()) {
            if (slot.m_6657_() && slot.m_8010_(player)) {
                carried = slot.remove(slot.m_7993_().m_41613_());
                slot.m_142406_(player, carried);
            }
        } else if (slot.m_5857_(carried) && (!slot.m_6657_() || ItemStack.sameItemSameTags(slot.m_7993_(), carried))) {
            ItemStack target = slot.m_6657_() ? slot.m_7993_() : carried.split(0);
            int amount = Math.min(carried.m_41613_(), slot.maxStackSize(carried) - target.m_41613_());
            target.grow(amount);
            carried.m_41774_(amount);
            slot.m_5852_(target);
        }
    }
}
