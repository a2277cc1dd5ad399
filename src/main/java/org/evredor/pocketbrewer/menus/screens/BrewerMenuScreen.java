/*
 * Renders the brewer's container screen: a 176 by 166 background, a fuel bar, a nine-frame bubble
 * animation and a progress arrow. Each m_7286_ call reads fuel, time and brewing state fresh from
 * the PocketBrewerMenu before drawing. Bar lengths scale those values against fixed maxima, and
 * animState carries the bubble frame from one call to the next. m_88315_ draws m_280273_ first,
 * then the superclass pass, then m_280072_.
 */
package org.evredor.pocketbrewer.menus.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

import org.jetbrains.annotations.NotNull;
import org.evredor.pocketbrewer.menus.PocketBrewerMenu;

public class BrewerMenuScreen extends AbstractContainerScreen<PocketBrewerMenu> {
    int currentFuel;

    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("pocketbrewer", "textures/gui/brew_gui.png");

    private static final ResourceLocation FUEL_INDICATOR =
            ResourceLocation.fromNamespaceAndPath("pocketbrewer", "textures/gui/assets/fuel_length.png");

    /**
     * These fixed maxima are the divisors used to scale fuel and time into bar sizes.
     */
    int maxFuel = 30;
    int maxTime = 40;

    private PocketBrewerMenu pocketBrewerMenu;
    private ResourceLocation[] bubblesAnimation;
    /**
     * Builds locations bubbles0 to bubbles8, and this count of nine must match the modulo 9 in the
     * render step.
     */
    protected ResourceLocation[] generateBubblesAnimList(){
        ResourceLocation[] bubblesAnim = new ResourceLocation[9];


        for(int i = 0; i < 9; i++){
            bubblesAnim[i] = ResourceLocation.fromNamespaceAndPath("pocketbrewer", "textures/gui/assets/bubbles" + i + ".png");

        }

        return bubblesAnim;

    }

    private static final ResourceLocation PROGRESS_ARROW =
            ResourceLocation.fromNamespaceAndPath("pocketbrewer", "textures/gui/assets/brew_progress.png");


    private int currentTime;

    private float animState = 0;




    public BrewerMenuScreen(PocketBrewerMenu pMenu, Inventory pPlayerInventory, Component pTitle){
        super(pMenu, pPlayerInventory, pTitle);
        this.f_97726_ = 176;
        this.f_97727_ = 166;

        this.pocketBrewerMenu = pMenu;
        this.bubblesAnimation = generateBubblesAnimList();
    }

    @Override
    protected void m_7286_(@NotNull GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {

        // Wraps the accumulated counter below 9, so the int cast picks one of the nine frames; for
        // example, 9.4 becomes 0.4 and selects frame 0.
        animState = animState % 9;
        //Update current ticks and fuel counts for indicators
        currentTime = pocketBrewerMenu.getTime();
        currentFuel = pocketBrewerMenu.getFuel();
        //Reset animation state if not brewing
        if(!pocketBrewerMenu.isBrewing()){
            animState = 0;
        }
        //Draw background elements
        guiGraphics.m_280218_(TEXTURE, f_97735_, f_97736_, 0, 0, f_97726_, f_97727_);

        // Bar width grows with fuel by integer division, so 15 of 30 fuel gives 18*15/30 = 9 of 18
        // pixels.
        guiGraphics.m_280163_(FUEL_INDICATOR, f_97735_ + 79, f_97736_ + 43, 0, 0, (18 * currentFuel) / maxFuel, 4, 18, 4);

        guiGraphics.m_280163_(this.bubblesAnimation[(int) animState], f_97735_ + 83, f_97736_  + 14, 0, 0, 11, 27, 11, 27);

        // Arrow height follows brew time, so 20 of 40 gives 26*20/40 = 13 of 26 pixels.
        guiGraphics.m_280163_(PROGRESS_ARROW, f_97735_ + 117, f_97736_  + 16, 0, 0, 7, (26 * currentTime) / maxTime, 7, 26);

        //Iterate animation state
        animState+=partialTick;




    }

    @Override
    public void m_88315_(@NotNull GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        this.m_280273_(pGuiGraphics);
        super.m_88315_(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        this.m_280072_(pGuiGraphics, pMouseX, pMouseY);
    }



    @Override
    protected void m_181908_() {
        super.m_181908_();
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
    }

    @Override
    public void m_7861_() {
        super.m_7861_();
    }

}
