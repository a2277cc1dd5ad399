/*
 * Registers the brewer's menu type in a deferred register under "pocketbrewer".
 * IForgeMenuType.create wires in the PocketBrewerMenu constructor that takes a FriendlyByteBuf,
 * which is the one used when the menu is built from extra data. register must be given the mod
 * event bus.
 */
package org.evredor.pocketbrewer.menus;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "pocketbrewer");

    public static final RegistryObject<MenuType<PocketBrewerMenu>> POCKET_BREWER_MENU =
            MENUS.register("pocket_brewer_menu", () -> IForgeMenuType.create(PocketBrewerMenu::new));

    public static void register(IEventBus eventBus) {
        MENUS.register(eventBus);
    }

}
