/*
 * Defines the brewer item. Using it on the server opens a PocketBrewerMenu bound to the held
 * stack, and each stack gets its own PBInv through PBCapProvider. The per-tick hook m_6883_ drives
 * brewing by reading and advancing the fuel and tick counters in that PBInv, which the menu also
 * shows through its data slots.
 */
package org.evredor.pocketbrewer.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.network.NetworkHooks;

import org.evredor.pocketbrewer.item.capability.PBCapProvider;
import org.evredor.pocketbrewer.item.capability.PBInv;
import org.evredor.pocketbrewer.menus.PocketBrewerMenu;

public class PBItem extends Item {

    public PBItem() {
        super(new Item.Properties()
                .m_41487_(1)
                .m_41497_(Rarity.UNCOMMON)
        );
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (level.m_5776_()) {
            return InteractionResultHolder.m_19090_(player.m_21120_(hand));
        }
        var itemStack = player.m_21120_(hand);
        ServerPlayer serverPlayer = (ServerPlayer) player;
        // The held stack is written into the buffer with m_130055_, so the client can rebuild the
        // menu through the PocketBrewerMenu constructor that reads it back with m_130267_.
        NetworkHooks.openScreen(serverPlayer, new SimpleMenuProvider((containerId, playerInventory, menuPlayer) ->
                        new PocketBrewerMenu(containerId, playerInventory, menuPlayer, itemStack),
                Component.m_237113_("Pocket Brewer")), buf -> buf.m_130055_(itemStack));
        return super.m_7203_(level, player, hand);
    }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack itemStack, CompoundTag nbt) {
        return new PBCapProvider(itemStack);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean isSelected) {
        if (level.m_5776_()) {
            return;
        }
        var cap = stack.getCapability(ForgeCapabilities.ITEM_HANDLER);
        if (cap.isPresent()) {
            PBInv inv = (PBInv) cap.orElseThrow(IllegalStateException::new);
            inv.tryToUpdateFuel();
            if (!inv.isResultExist()) return;
            // With no recipe, or with no fuel and no brew in progress, nothing moves. A brew that
            // has already started keeps running even after fuel reaches zero.
            if (inv.isFuelEmpty() && inv.getTick() == 0) return;

            // One fuel unit is paid at the start of each brew. reduceFuel does not save by itself;
            // the setTick call below does.
            if (inv.getTick() == 0) {
                inv.reduceFuel();
            }

            inv.setTick(inv.getTick() + 1);
            // currentTime is tick / 20, so 40 is reached when tick hits 800, that is, 800
            // increments after the brew starts.
            if (inv.getCurrentTime() >= 40) {
                inv.brewResult();
            }
        }
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
        // The stack's tag is rewritten as tick is saved during brewing. Returning false while the
        // slot is unchanged keeps those tag updates from starting the reequip animation.
        if (!slotChanged) return false;
        return super.shouldCauseReequipAnimation(oldStack, newStack, slotChanged);
    }
}
