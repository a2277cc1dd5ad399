// Stand-in for Forge's IForgeMenuType.
package net.minecraftforge.common.extensions;

import net.minecraft.world.inventory.*;

public interface IForgeMenuType {
    static <T extends AbstractContainerMenu> MenuType<T> create(MenuType.Factory<T> factory) { return new MenuType<>(factory); }
}
