/*
 * On logout, writes the state of every pocket brewer found in two of the player's inventory lists
 * back into its stack's tag through PBInv.save. This gets the counters held in the handler onto
 * the stack before the player leaves. An instance of this class must be registered on an event bus
 * for the handler to run.
 */
package org.evredor.pocketbrewer.item.capability.utils;

import java.util.stream.Stream;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.evredor.pocketbrewer.item.PBItem;
import org.evredor.pocketbrewer.item.capability.PBInv;

public class AutoSaveSystem {
    @SubscribeEvent
    public void onLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        ServerPlayer player = (ServerPlayer) event.getEntity();
        final Inventory playerInv = player.m_150109_();
        // Writes each brewer found in playerInv.f_35974_ or f_35976_ back into its stack tag before
        // the player leaves.
        for (final ItemStack item : Stream.concat(playerInv.f_35974_.stream(), playerInv.f_35976_.stream()).toList()) {
            if (item.m_41720_() instanceof PBItem) {
                // The cast holds because PBCapProvider hands out only a PBInv for this capability.
                item.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(iItemHandler-> {
                    PBInv inv = (PBInv) iItemHandler;
                    inv.save();
                });
            }
        }
    }
}
