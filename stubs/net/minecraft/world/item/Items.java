// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only five items exist, unlike Minecraft's full vanilla set.
 */
public class Items {
    public static final Item f_41852_ = add("air", 64);
    public static final Item f_42593_ = add("blaze_powder", 64);
    public static final Item f_42588_ = add("nether_wart", 64);
    public static final Item f_42501_ = add("sugar", 64);
    public static final Item f_42589_ = add("potion", 1);

    private static Item add(String name, int maxStackSize) {
        Item item = new Item(new Item.Properties().m_41487_(maxStackSize));
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
