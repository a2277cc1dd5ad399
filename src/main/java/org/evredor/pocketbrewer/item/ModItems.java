/*
 * Registers the pocket brewer item in a deferred item register under the "pocketbrewer" namespace;
 * register must be given the mod event bus before the entry is created.
 */
package org.evredor.pocketbrewer.item;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "pocketbrewer");

    public static final RegistryObject<Item> POCKET_BREWER = ITEMS.register(
            "pocket_brewer",
            PBItem::new
    );

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

}
