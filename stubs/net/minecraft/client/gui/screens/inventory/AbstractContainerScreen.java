// Stand-in for Minecraft's AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> {
    public final T menu;
    public final Component title;
    protected int f_97726_ = 176;
    protected int f_97727_ = 166;
    protected int f_97735_;
    protected int f_97736_;

    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        this.menu = menu;
        this.title = title;
    }

    public void size(int width, int height) {
        f_97735_ = (width - f_97726_) / 2;
        f_97736_ = (height - f_97727_) / 2;
    }

    protected abstract void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);

    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // Only the background pass runs; Minecraft's render also draws the slots, labels, carried
        // item and tooltips.
        m_7286_(guiGraphics, partialTick, mouseX, mouseY);
    }

    public void m_280273_(GuiGraphics guiGraphics) { }
    protected void m_280072_(GuiGraphics guiGraphics, int mouseX, int mouseY) { }
    protected void m_181908_() { }
    public void m_7379_() { }
    public void m_7861_() { }
}
