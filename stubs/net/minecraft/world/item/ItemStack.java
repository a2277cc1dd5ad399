// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    /**
     * An unknown id gives a null item here, so the constructor's initCapabilities call throws;
     * Minecraft reads such a stack as air.
     */
    public static final ItemStack f_41583_ = new ItemStack(Items.f_41852_, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;
    private final ICapabilityProvider capabilities;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
        capabilities = item.initCapabilities(this, null);
    }

    public static ItemStack of(CompoundTag saved) {
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(saved.getString("id"))), saved.getByte("Count"));
        if (saved.m_128441_("tag")) stack.tag = saved.getCompound("tag").copy();
        return stack;
    }

    public CompoundTag save(CompoundTag saved) {
        saved.putString("id", ForgeRegistries.ITEMS.getKey(m_41720_()).toString());
        saved.putByte("Count", (byte) m_41613_());
        if (tag != null) saved.put("tag", tag.copy());
        return saved;
    }

    public boolean m_41619_() { return count <= 0 || item == Items.f_41852_; }
    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public boolean m_150930_(Item other) { return m_41720_() == other; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void grow(int amount) { count += amount; }
    public void m_41774_(int amount) { count -= amount; }

    public ItemStack split(int amount) {
        ItemStack part = m_41777_();
        part.count = Math.min(amount, m_41613_());
        count -= part.count;
        return part;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.copy();
        return copy;
    }

    public int maxStackSize() { return m_41720_().maxStackSize; }
    public CompoundTag getTag() { return tag; }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public static boolean sameItemSameTags(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_() && Objects.equals(a.tag, b.tag); }
    public <T> LazyOptional<T> getCapability(Capability<T> cap) { return capabilities == null ? LazyOptional.empty() : capabilities.getCapability(cap); }

    /**
     * Appends the tag, while Minecraft's toString prints only count and item.
     */
    @Override
    public String toString() { return m_41613_() + " " + ForgeRegistries.ITEMS.getKey(m_41720_()) + (tag == null ? "" : " " + tag); }
}
