// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> values = new TreeMap<>();

    public boolean m_128441_(String key) { return values.containsKey(key); }
    public void m_128405_(String key, int value) { values.put(key, value); }
    public int m_128451_(String key) { return values.get(key) instanceof Number number ? number.intValue() : 0; }
    public void putByte(String key, byte value) { values.put(key, value); }
    public byte getByte(String key) { return (byte) m_128451_(key); }
    public void putString(String key, String value) { values.put(key, value); }
    public String getString(String key) { return values.get(key) instanceof String text ? text : ""; }
    public void put(String key, CompoundTag value) { values.put(key, value); }
    public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
    public void put(String key, List<CompoundTag> value) { values.put(key, value); }
    /**
     * Replaces nested compounds and shares the other tag's values, where Minecraft merges nested
     * compounds and copies each value.
     */
    public CompoundTag m_128391_(CompoundTag other) { values.putAll(other.values); return this; }

    @SuppressWarnings("unchecked")
    public List<CompoundTag> getList(String key) { return values.get(key) instanceof List<?> list ? (List<CompoundTag>) list : List.of(); }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        values.forEach((key, value) -> copy.values.put(key, value instanceof CompoundTag tag ? tag.copy()
                : value instanceof List<?> list ? list.stream().map(tag -> ((CompoundTag) tag).copy()).toList() : value));
        return copy;
    }

    @Override
    public boolean equals(Object other) { return other instanceof CompoundTag tag && values.equals(tag.values); }

    @Override
    public int hashCode() { return values.hashCode(); }

    @Override
    public String toString() { return values.toString(); }
}
