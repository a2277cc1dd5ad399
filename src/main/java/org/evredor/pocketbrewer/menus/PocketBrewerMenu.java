/*
 * Backs the brewer screen. It is built on the server from PBItem and on the client through the
 * buffer constructor. It finds the brewer in the player's hands, shares its PBInv counters as data
 * slots, and adds slots in a fixed order: brewer slots 0 to 2, main inventory 3 to 29, hotbar 30
 * to 38. Quick-move and the locked hotbar check depend on that order, so slots must keep being
 * added brewer first, then inventory, then hotbar.
 */
package org.evredor.pocketbrewer.menus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;

import org.evredor.pocketbrewer.item.PBItem;
import org.evredor.pocketbrewer.item.capability.PBInv;
import org.evredor.pocketbrewer.menus.slots.BlazePowderSlot;
import org.evredor.pocketbrewer.menus.slots.Data;
import org.evredor.pocketbrewer.menus.slots.IngredientSlot;
import org.evredor.pocketbrewer.menus.slots.InputSlot;
import org.evredor.pocketbrewer.menus.slots.LockedSlot;

public class PocketBrewerMenu extends AbstractContainerMenu {

    int[][] slotsPositions = {{36, 16}, {98, 16}, {98, 55}};
    private PBInv pocketBrewerInventory;
    public ItemStack stack;
    Data fuel;
    Data time;
    Data tick;
    int itemSlot;

    public PocketBrewerMenu(int containerId, Inventory playerInventory, FriendlyByteBuf extraData) {
        // The stack that PBItem wrote is read back from the buffer, and the player is taken from
        // the inventory's f_35978_.
        this(containerId, playerInventory, playerInventory.f_35978_, extraData.m_130267_());
    }

    public PocketBrewerMenu(int containerId, Inventory playerInventory, Player player, ItemStack itemStack) {
        super(ModMenus.POCKET_BREWER_MENU.get(), containerId);
        ItemStack brewerItem;

        // The brewer is taken from the player's hands rather than from the itemStack argument. If
        // m_21205_ holds a PBItem it is used; otherwise m_21206_ is. itemSlot is assigned only on
        // the first branch.
        var mainItem = player.m_21205_();
        if (mainItem.m_41720_() instanceof PBItem) {
            brewerItem = mainItem;
            itemSlot = playerInventory.f_35977_;
        } else {
            brewerItem = player.m_21206_();
        }
        stack = brewerItem;

        // If the stack has no item-handler capability, fuel, time and tick stay null and no brewer
        // slots are added.
        brewerItem.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(iItemHandler -> {
            PBInv inv = (PBInv) iItemHandler;
            time = inv.getCurrentTimeData();
            fuel = inv.getFuelData();
            tick =  inv.getTickData();
        });

        // Data slots are added in the order tick, fuel, time, and both sides run this same
        // constructor, so their indices line up.
        m_38895_(tick);
        m_38895_(fuel);
        m_38895_(time);

        createBrewerInventory(brewerItem);
        createPlayerInventory(playerInventory);
        createPlayerHotbar(playerInventory);
    }

    public int getTime() {
        return time.m_6501_();
    }

    public int getFuel() {
        return fuel.m_6501_();
    }

    public boolean isBrewing() {
        // tick returns to 0 whenever a brew ends or is cancelled, so any nonzero value means a
        // brew is running.
        return tick.m_6501_() != 0;
    }

    @Override
    public ItemStack m_7648_(Player player, int quickMovedSlotIndex) {
        // Refuse to quick-move the brewer's own hotbar slot, menu index 30 + itemSlot
        if (quickMovedSlotIndex == 30 + itemSlot) return ItemStack.f_41583_;
        ItemStack quickMovedStack = ItemStack.f_41583_;
        Slot quickMovedSlot = this.f_38839_.get(quickMovedSlotIndex);
        if (quickMovedSlot != null && quickMovedSlot.m_6657_()) {
            ItemStack rawStack = quickMovedSlot.m_7993_();
            quickMovedStack = rawStack.m_41777_();
            // From the player inventory: try the brewer slots first, then between main inventory and hotbar
            if (quickMovedSlotIndex >= 3 && quickMovedSlotIndex < 39) {
                if (!this.m_38903_(rawStack, 0, 3, false)) {
                    if (quickMovedSlotIndex < 30) {
                        if (!this.m_38903_(rawStack, 30, 39, false))
                        return ItemStack.f_41583_;
                    } else if (!this.m_38903_(rawStack, 3, 30, false))
                        return ItemStack.f_41583_;

                }
            } else if (!this.m_38903_(rawStack, 3, 39, false)) {
                // Brewer slots empty into any player slot from 3 to 38; if nothing fits, nothing
                // moves.
                return ItemStack.f_41583_;
            }

            if (rawStack.m_41619_()) {
                quickMovedSlot.m_5852_(ItemStack.f_41583_);
            } else {
                quickMovedSlot.m_6654_();
            }

            // An unchanged count means no item moved, and returning empty ends the quick-move.
            if (rawStack.m_41613_() == quickMovedStack.m_41613_()) {
                return ItemStack.f_41583_;
            }

            quickMovedSlot.m_142406_(player, rawStack);
        }
        return quickMovedStack;
    }
    public boolean m_6875_(Player player) {
        return true;
    }

    private void createPlayerInventory(Inventory playerInv) {
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Main inventory uses player inventory indices 9 to 35. For example, row 1, column
                // 2 is index 20, drawn at (44, 102).
                this.m_38897_(new Slot(playerInv, 9 + column + row * 9, 8 + column * 18, 84 + row * 18));
            }
        }
    }

    private void createPlayerHotbar(Inventory playerInv) {
        for (int column = 0; column < 9; column++) {
            // The column that holds the brewer gets a LockedSlot in place of the plain Slot.
            if (itemSlot == column) {
                this.m_38897_(new LockedSlot(playerInv, column, 8 + column * 18, 142));
            } else {
                this.m_38897_(new Slot(playerInv, column, 8 + column * 18, 142));
            }
        }
    }

    private void createBrewerInventory(ItemStack item) {
        int step = 0;
        for (int[] positions : slotsPositions) {
            // The lambdas below need an effectively final copy of step.
            int finalStep = step;
            if (step == 0) {
                // Each step resolves the capability again. Step 0 binds handler slot 0 as a
                // BlazePowderSlot at (36, 16), step 1 binds slot 1 as an IngredientSlot at (98,
                // 16), and step 2 binds slot 2 as an InputSlot at (98, 55).
                item.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(iItemHandler -> {
                    this.m_38897_(new BlazePowderSlot(iItemHandler, finalStep, positions[0], positions[1]));
                });
            } else if (step == 1) {
                item.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(iItemHandler -> {
                    this.m_38897_(new IngredientSlot(iItemHandler, finalStep, positions[0], positions[1]));
                });
            } else {
                item.getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(iItemHandler -> {
                    this.m_38897_(new InputSlot(iItemHandler, finalStep, positions[0], positions[1]));
                });
            }
            step++;
        }
    }
}
