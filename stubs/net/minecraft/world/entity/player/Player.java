// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final Inventory inventory = new Inventory(this);
    /**
     * Starts null; Minecraft starts it at the player's inventory menu.
     */
    public AbstractContainerMenu containerMenu;

    public Player(Level level) { super(level); }
    public Inventory m_150109_() { return inventory; }
    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? m_21205_() : m_21206_(); }
    public ItemStack m_21205_() { return inventory.f_35974_.get(inventory.f_35977_); }
    public ItemStack m_21206_() { return inventory.f_35976_.get(0); }
}
