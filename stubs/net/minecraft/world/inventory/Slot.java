// Stand-in for Minecraft's Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Container container;
    protected final int slot;
    public final int x;
    public final int y;
    public int index;

    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
        this.x = x;
        this.y = y;
    }

    public ItemStack m_7993_() { return container.getItem(slot); }
    public boolean m_6657_() { return !m_7993_().m_41619_(); }

    public void m_5852_(ItemStack stack) {
        container.setItem(slot, stack);
        m_6654_();
    }

    public ItemStack remove(int amount) { return m_7993_().split(amount); }
    /**
     * Empty here; Minecraft's slot marks its container changed.
     */
    public void m_6654_() { }
    public boolean m_5857_(ItemStack stack) { return true; }
    public boolean m_8010_(Player player) { return true; }
    public int maxStackSize(ItemStack stack) { return Math.min(64, stack.maxStackSize()); }
    public void m_142406_(Player player, ItemStack stack) { m_6654_(); }
}
