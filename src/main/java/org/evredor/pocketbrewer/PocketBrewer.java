/*
 * Starts the mod: the constructor queues the item and menu registrations on the mod event bus and
 * adds an AutoSaveSystem to the game-wide Forge bus. When client setup fires, the brewer's menu
 * type is bound to BrewerMenuScreen, so opening that menu builds this screen.
 */
package org.evredor.pocketbrewer;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.evredor.pocketbrewer.item.ModItems;
import org.evredor.pocketbrewer.item.capability.utils.AutoSaveSystem;
import org.evredor.pocketbrewer.menus.ModMenus;
import org.evredor.pocketbrewer.menus.screens.BrewerMenuScreen;

@Mod("pocketbrewer")
public class PocketBrewer {

    public PocketBrewer() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(modEventBus);
        ModMenus.register(modEventBus);
        // Lets onClientSetup receive the mod-bus client setup event.
        modEventBus.register(this);
        MinecraftForge.EVENT_BUS.register(new AutoSaveSystem());
    }

    @SubscribeEvent
    public void onClientSetup(FMLClientSetupEvent event) {
        MenuScreens.m_96206_(ModMenus.POCKET_BREWER_MENU.get(), BrewerMenuScreen::new);
    }
}
