/*
 * Holds a single int in a field, which m_6501_ returns and m_6422_ overwrites.
 */
package org.evredor.pocketbrewer.menus.slots;

import net.minecraft.world.inventory.DataSlot;

public class Data extends DataSlot {
        int value;

        @Override
        public int m_6501_() {
            return this.value;
        }

        @Override
        public void m_6422_(int value) {
            this.value = value;
        }
    }
