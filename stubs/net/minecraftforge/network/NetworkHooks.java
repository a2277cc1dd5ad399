// Stand-in for Forge's NetworkHooks.
package net.minecraftforge.network;

import java.util.function.Consumer;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;

public class NetworkHooks {
    private static int containerId;

    public static void openScreen(ServerPlayer player, SimpleMenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
        player.containerMenu = provider.constructor().createMenu(++containerId, player.m_150109_(), player);
        FriendlyByteBuf data = new FriendlyByteBuf();
        extraData.accept(data);
        // Opens the client screen directly; Forge sends the client a packet instead.
        MenuScreens.open(player.containerMenu.type.create(containerId, player.m_150109_(), data), player.m_150109_(), provider.title());
    }
}
