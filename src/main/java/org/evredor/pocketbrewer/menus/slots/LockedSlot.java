/*
 * Defines a plain container slot that overrides only m_8010_.
 */
package org.evredor.pocketbrewer.menus.slots;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;

@SuppressWarnings("unused")
public class LockedSlot extends Slot {


    public LockedSlot(Container container, int slot, int x, int y) {
        super(container, slot, x, y);
    }

    @Override
    public boolean m_8010_(Player pPlayer) {
        // Returns false for every player, regardless of slot contents.
        return false;
    }
}
