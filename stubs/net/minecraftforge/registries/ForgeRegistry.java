// Stand-in for Forge's ForgeRegistry.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new HashMap<>();
    private final Map<V, ResourceLocation> keys = new HashMap<>();

    public void register(ResourceLocation id, V value) {
        entries.put(id, value);
        keys.put(value, id);
    }

    /**
     * Unknown ids give null; Forge's item registry returns air.
     */
    public V getValue(ResourceLocation id) { return entries.get(id); }
    public ResourceLocation getKey(V value) { return keys.get(value); }
}
