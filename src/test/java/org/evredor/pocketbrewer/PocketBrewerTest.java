/*
 * Drives the mod through the stub game's command lines. The mod is loaded once for all tests. play
 * gives a fixed hotbar and opens the brewer, run sends more commands, and state reads the held
 * brewer back as one string. Menu slots 0 to 2 are the brewer's, 3 to 29 the main inventory and 30
 * to 38 the hotbar, so hotbar slot h is menu slot 30 + h. The tests share the static
 * MenuScreens.screen.
 */
package org.evredor.pocketbrewer;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.main.Main;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.registries.ForgeRegistries;
import org.evredor.pocketbrewer.item.PBItem;
import org.evredor.pocketbrewer.item.capability.PBInv;
import org.evredor.pocketbrewer.menus.PocketBrewerMenu;
import org.evredor.pocketbrewer.menus.screens.BrewerMenuScreen;
import org.junit.jupiter.api.*;

class PocketBrewerTest {
    @BeforeAll
    static void load() throws ReflectiveOperationException {
        Main.load(PocketBrewer.class.getName());
    }

    /**
     * Shift-clicks hotbar 1 to 3, which moves the powder, wart and potion into brewer slots 0, 1
     * and 2.
     */
    static final String FILL = "shift 31; shift 32; shift 33; ";
    static final String AWKWARD = "1 potion {Potion=awkward}, ";

    // Hotbar: 0 the brewer, in hand and open; 1 two blaze powder; 2 two nether wart; 3 a water potion; 4 sugar.
    static ServerPlayer play(String lines) {
        return run(new ServerPlayer(new Level(false)), "give pocketbrewer:pocket_brewer; give minecraft:blaze_powder 2; "
                + "give minecraft:nether_wart 2; give minecraft:potion; give minecraft:sugar; use; " + lines);
    }

    static ServerPlayer run(ServerPlayer player, String lines) {
        for (String line : lines.split("; ")) Main.run(player, line);
        return player;
    }

    // The brewer in hand: its three slots, fuel, tick and time; then the carried stack
    static String state(ServerPlayer player) {
        var inv = (PBInv) player.m_21205_().getCapability(ForgeCapabilities.ITEM_HANDLER).orElseThrow(IllegalStateException::new);
        // The third number is the tick count divided by 20 and rounded down: 799 gives 39 and 400
        // gives 20.
        return (inv.getStackInSlot(0) + ", " + inv.getStackInSlot(1) + ", " + inv.getStackInSlot(2) + ", " + inv.getFuel() + " "
                + inv.getTick() + " " + inv.getCurrentTime() + ", " + player.containerMenu.carried).replace("minecraft:", "");
    }

    @Test
    void loadingRegistersTheBrewerItsMenuAndItsScreen() {
        var brewer = ForgeRegistries.ITEMS.getValue(new ResourceLocation("pocketbrewer:pocket_brewer"));
        assertEquals(1, new ItemStack(assertInstanceOf(PBItem.class, brewer)).maxStackSize());
        assertNotNull(MenuScreens.SCREENS.get(ForgeRegistries.MENU_TYPES.getValue(new ResourceLocation("pocketbrewer:pocket_brewer_menu"))));
    }

    @Test
    void usingTheBrewerOpensItsMenuAndScreenOnTheServerOnly() {
        var player = play("");
        assertSame(player.m_21205_(), ((PocketBrewerMenu) player.containerMenu).stack);
        var screen = (BrewerMenuScreen) MenuScreens.screen;
        assertEquals("Pocket Brewer", screen.title.text());
        assertInstanceOf(PocketBrewerMenu.class, screen.menu);

        MenuScreens.screen = null;
        assertNull(run(new ServerPlayer(new Level(true)), "give pocketbrewer:pocket_brewer; use").containerMenu);
        assertNull(MenuScreens.screen);

        ItemStack offhand = player.m_21205_().m_41777_();
        player.m_150109_().f_35976_.set(0, offhand);
        // After select 1 the main hand holds powder, so the menu must bind to the stack in the
        // hand that was used.
        offhand.m_41720_().m_7203_(player.level, run(player, "select 1"), InteractionHand.OFF_HAND);
        assertSame(offhand, ((PocketBrewerMenu) player.containerMenu).stack);
    }

    @Test
    void clicksPutEachStackOnlyIntoTheSlotThatTakesItAndNeverTakeTheBrewer() {
        // click 34 picks up the sugar from hotbar 4, and the fuel slot refuses it, so it stays
        // carried.
        var player = play("click 34; click 0");
        assertEquals("0 air, 0 air, 0 air, 0 0 0, 1 sugar", state(player));
        assertEquals("0 air, 0 air, 0 air, 0 0 0, 2 blaze_powder", state(run(player, "click 34; click 31; click 2")));
        assertEquals("2 blaze_powder, 0 air, 0 air, 0 0 0, 1 potion", state(run(player, "click 0; click 33; click 1")));
        // Places the potion and wart and returns the powder to hotbar 1; then a click and a shift
        // click on the open brewer in hotbar 0 leave it in place.
        run(player, "click 2; click 32; click 1; click 0; click 31; click 30; shift 30");
        assertEquals("0 air, 2 nether_wart, 1 potion, 0 0 0, 0 air", state(player));
        assertEquals(39, player.containerMenu.f_38839_.size());
    }

    @Test
    void shiftClicksMoveStacksIntoTheBrewerAndBack() {
        var player = play(FILL);
        assertEquals("2 blaze_powder, 2 nether_wart, 1 potion, 0 0 0, 0 air", state(player));
        assertEquals("0 air, 0 air, 0 air, 0 0 0, 0 air", state(run(player, "shift 0; shift 1; shift 2")));
        // Shifted out, the stacks go to main-inventory indices 9 to 11, not back to the emptied
        // hotbar slots.
        assertEquals("[2 minecraft:blaze_powder, 2 minecraft:nether_wart, 1 minecraft:potion]", player.m_150109_().f_35974_.subList(9, 12).toString());
    }

    @Test
    void shiftClicksFromTheLastHotbarColumnAndFromTheMainInventory() {
        String powder = "give minecraft:blaze_powder; ";
        // The four powders fill hotbar 5 to 8, so the second brewer lands at inventory index 9,
        // which is menu slot 3; shift 38 empties hotbar 8, and shift 3 then moves that brewer
        // there.
        var player = play(powder + powder + powder + powder + "give pocketbrewer:pocket_brewer; shift 38; shift 3");
        assertEquals("1 blaze_powder, 0 air, 0 air, 0 0 0, 0 air", state(player));
        assertEquals("1 pocketbrewer:pocket_brewer", player.m_150109_().f_35974_.get(8).toString());
    }

    @Test
    void aBrewTakes800TicksAndOneFuelWithoutReequippingTheBrewer() {
        var player = play(FILL + "tick 799");
        assertEquals("1 blaze_powder, 2 nether_wart, 1 potion, 29 799 39, 0 air", state(player));
        ItemStack brewer = player.m_21205_(), before = brewer.m_41777_();
        assertEquals("1 blaze_powder, 1 nether_wart, " + AWKWARD + "29 0 0, 0 air", state(run(player, "tick")));
        // The finished brew changed the stack's data, yet the re-equip animation is asked for only
        // on a slot change.
        assertFalse(brewer.m_41720_().shouldCauseReequipAnimation(before, brewer, false));
        assertTrue(brewer.m_41720_().shouldCauseReequipAnimation(before, brewer, true));
    }

    @Test
    void onlyAMixThatMakesSomethingBrewsAndOnlyWithFuelOnTheServer() {
        // 1600 ticks finish only one brew: the awkward potion with the leftover wart makes
        // nothing, so fuel stays at 29.
        var player = play(FILL + "tick 1600");
        assertEquals("1 blaze_powder, 1 nether_wart, " + AWKWARD + "29 0 0, 0 air", state(player));
        // Moves the wart out and the sugar from hotbar 4 in; 800 more ticks brew swiftness and
        // spend another fuel.
        run(player, "shift 1; shift 34; tick 800");
        assertEquals("1 blaze_powder, 0 air, 1 potion {Potion=swiftness}, 28 0 0, 0 air", state(player));

        // The powder goes in only after ten ticks without fuel; ten ticks on a client-side player
        // holding the same stack then neither load fuel nor start a brew.
        player = play("shift 32; shift 33; tick 10; shift 31");
        ServerPlayer client = new ServerPlayer(new Level(true));
        client.m_150109_().f_35974_.set(0, player.m_21205_());
        run(client, "tick 10");
        assertEquals("2 blaze_powder, 2 nether_wart, 1 potion, 0 0 0, 0 air", state(player));
    }

    // The background, then the fuel bar's width, the bubbles frame and the arrow's height
    static String draw() {
        GuiGraphics graphics = new GuiGraphics();
        // Centres the 176 by 166 image: left is (427 - 176) / 2 = 125 and top is (240 - 166) / 2 =
        // 37.
        MenuScreens.screen.size(427, 240);
        MenuScreens.screen.m_88315_(graphics, 0, 0, 1);
        var draws = graphics.draws;
        return (draws.get(0) + " " + draws.get(1).width() + " " + draws.get(2).what() + " " + draws.get(3).height()).replace("pocketbrewer:textures/gui/", "");
    }

    @Test
    void theScreenDrawsFuelProgressAndBubblesThatMoveOnlyWhileBrewing() {
        var player = play(FILL + "tick 400");
        draw();
        assertEquals("Draw[what=brew_gui.png, x=125, y=37, width=176, height=166] 17 assets/bubbles1.png 13", draw());
        run(player, "tick 400");
        assertTrue(draw().endsWith(" 17 assets/bubbles0.png 0"));
    }

    @Test
    void theBrewerIsSavedInItsStackBesideItsName() {
        var player = play("");
        player.m_21205_().m_41784_().putString("Name", "Mine");
        // Rebuilds the held stack from its saved tag, so the brewer's slots, fuel and progress
        // must come from the stack's data.
        player.m_150109_().f_35974_.set(0, ItemStack.of(run(player, FILL + "tick 400").m_21205_().save(new CompoundTag())));
        assertEquals("1 blaze_powder, 2 nether_wart, 1 potion, 29 400 20, 0 air", state(player));
        assertEquals("Mine", player.m_21205_().getTag().getString("Name"));
    }

    @Test
    void takingOutOfTheBrewerAndLoggingOutSaveIt() {
        var player = play(FILL + "tick 800; click 2");
        // Once the awkward potion is taken out, the saved tag no longer holds it.
        assertFalse(player.m_21205_().getTag().toString().contains("awkward"));
        run(player, "give minecraft:nether_wart; shift 31; quit");
        // The logout save holds the merged wart: one left after the brew plus the newly given one
        // makes 2 in slot 1.
        assertTrue(player.m_21205_().getTag().toString().contains("Count=2, Slot=1"));
    }
}
