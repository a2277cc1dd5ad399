package org.evredor.pocketbrewer;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.evredor.pocketbrewer.item.PBItem;
import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void loadingRegistersTheBrewerItsMenuAndItsScreen() {
        Game.play();
        Item brewer = ForgeRegistries.ITEMS.getValue(new ResourceLocation("pocketbrewer:pocket_brewer"));
        assertInstanceOf(PBItem.class, brewer);
        assertEquals(1, new ItemStack(brewer).maxStackSize());
        var menuType = ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("pocketbrewer:pocket_brewer_menu"));
        assertNotNull(menuType);
        assertTrue(MenuScreens.SCREENS.containsKey(menuType));
    }
}
