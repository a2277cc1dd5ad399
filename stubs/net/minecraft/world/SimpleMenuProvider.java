// Stand-in for Minecraft's SimpleMenuProvider.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * Only stores the constructor and title, while Minecraft's implements MenuProvider and builds the
 * menu itself.
 */
public record SimpleMenuProvider(MenuConstructor constructor, Component title) {
    public interface MenuConstructor {
        AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player);
    }
}
