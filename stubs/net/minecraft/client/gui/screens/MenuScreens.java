// Stand-in for Minecraft's MenuScreens.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public class MenuScreens {
    public interface ScreenConstructor<M extends AbstractContainerMenu> {
        AbstractContainerScreen<M> create(M menu, Inventory inventory, Component title);
    }

    public static final Map<MenuType<?>, ScreenConstructor<?>> SCREENS = new HashMap<>();
    public static AbstractContainerScreen<?> screen;

    public static <M extends AbstractContainerMenu> void m_96206_(MenuType<? extends M> type, ScreenConstructor<M> constructor) {
        SCREENS.put(type, constructor);
    }

    @SuppressWarnings("unchecked")
    public static <M extends AbstractContainerMenu> void open(M menu, Inventory inventory, Component title) {
        var constructor = (ScreenConstructor<M>) SCREENS.get(menu.type);
        // A menu type with no screen throws here; Minecraft logs a warning and opens nothing.
        if (constructor == null) throw new IllegalStateException("no screen for " + menu.type);
        screen = constructor.create(menu, inventory, title);
    }
}
