// Stand-in for the game's launcher: the game's part for one player, a command a line.
package net.minecraft.client.main;

import java.io.*;
import java.util.*;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class Main {
    public static void main(String[] args) throws Exception {
        load(args[0]);
        ServerPlayer player = new ServerPlayer(new Level(false));
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            try {
                if (!run(player, line)) return;
            } catch (RuntimeException e) {
                System.out.println("can't do '" + line + "': " + e);
            }
        }
    }

    public static void load(String modClass) throws ReflectiveOperationException {
        Class<?> mod = Class.forName(modClass);
        if (!mod.isAnnotationPresent(Mod.class)) throw new IllegalArgumentException(modClass + " has no @Mod");
        Objects.requireNonNull(Items.f_41852_); // the game's bootstrap registers the vanilla items first
        mod.getConstructor().newInstance();
        var modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Only these two mod-bus events are posted, once each; Forge also posts others during
        // loading, such as the common setup event.
        modEventBus.post(new RegisterEvent());
        modEventBus.post(new FMLClientSetupEvent());
    }

    // false once the player has quit
    public static boolean run(ServerPlayer player, String line) {
        String[] words = line.trim().split("\\s+");
        var inventory = player.m_150109_();
        var menu = player.containerMenu;
        switch (words[0]) {
            case "give" -> {
                var item = Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[1])), "no such item");
                int slot = 0;
                while (!inventory.f_35974_.get(slot).m_41619_()) slot++;
                inventory.f_35974_.set(slot, new ItemStack(item, words.length > 2 ? Integer.parseInt(words[2]) : 1));
            }
            case "select" -> inventory.f_35977_ = Objects.checkIndex(Integer.parseInt(words[1]), 9);
            case "use" -> {
                var item = player.m_21205_().m_41720_();
                // The item is used on a fresh client-side level first, then on the player's own
                // level.
                item.m_7203_(new Level(true), player, InteractionHand.MAIN_HAND);
                item.m_7203_(player.level, player, InteractionHand.MAIN_HAND);
            }
            case "click", "shift" -> Objects.requireNonNull(menu, "no menu open").click(Integer.parseInt(words[1]), words[0].equals("shift"), player);
            case "tick" -> {
                // Each tick runs only the inventory's item ticks; the game's tick also advances
                // the world, the entities and the open menus.
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) inventory.tick();
            }
            case "show" -> {
                Objects.requireNonNull(MenuScreens.screen, "no screen open").size(427, 240);
                GuiGraphics graphics = new GuiGraphics();
                MenuScreens.screen.m_88315_(graphics, 0, 0, 1);
                graphics.draws.forEach(System.out::println);
                for (var slot : menu.f_38839_) System.out.println("slot " + slot.index + ": " + slot.m_7993_());
                System.out.println("carried: " + menu.carried);
            }
            case "quit" -> {
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
                inventory.f_35974_.stream().filter(stack -> !stack.m_41619_()).forEach(stack -> System.out.println(stack.save(new CompoundTag())));
                return false;
            }
            default -> System.out.println("unknown command: " + words[0]);
        }
        return true;
    }
}
