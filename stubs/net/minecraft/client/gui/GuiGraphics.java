// Stand-in for Minecraft's GuiGraphics.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public record Draw(String what, int x, int y, int width, int height) { }

    public final List<Draw> draws = new ArrayList<>();

    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        m_280163_(texture, x, y, u, v, width, height, 256, 256);
    }

    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        String path = "assets/" + texture.namespace() + "/" + texture.path();
        // A missing texture throws here; Minecraft draws its missing-texture pattern instead.
        if (GuiGraphics.class.getClassLoader().getResource(path) == null) throw new IllegalStateException("missing texture " + path);
        draws.add(new Draw(texture.toString(), x, y, width, height));
    }
}
