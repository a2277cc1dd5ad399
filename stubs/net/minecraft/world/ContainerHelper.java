// Stand-in for Minecraft's ContainerHelper.
package net.minecraft.world;

import java.util.*;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ContainerHelper {
    public static CompoundTag m_18973_(CompoundTag tag, List<ItemStack> stacks) {
        List<CompoundTag> saved = new ArrayList<>();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).m_41619_()) continue;
            CompoundTag item = new CompoundTag();
            item.putByte("Slot", (byte) i);
            saved.add(stacks.get(i).save(item));
        }
        tag.put("Items", saved);
        return tag;
    }

    public static void m_18980_(CompoundTag tag, List<ItemStack> stacks) {
        // A Slot outside the list throws here; Minecraft skips that entry.
        for (CompoundTag item : tag.getList("Items")) stacks.set(item.getByte("Slot"), ItemStack.of(item));
    }
}
