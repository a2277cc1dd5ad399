/*
 * Holds the brewer's three slots, plus its fuel, tick and currentTime counters, and mirrors them
 * into the owning stack's tag. Slot 0 holds the fuel powder, slot 1 the ingredient and slot 2 the
 * stack being brewed. Loading happens in the constructor. Content changes, setTick and save all
 * write back by merging serializeNBT into that tag. currentTime is never stored; it is rebuilt
 * from tick whenever setTick runs.
 */
package org.evredor.pocketbrewer.item.capability;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.evredor.pocketbrewer.menus.slots.Data;

public class PBInv extends ItemStackHandler {

    Data fuel = new Data();
    ItemStack itemStack;
    Data tick = new Data();
    Data currentTime = new Data();

    public PBInv(ItemStack itemStack) {
        super(3);
        this.itemStack = itemStack;
        // deserializeNBT ends in setTick, which saves, so the tag is rewritten as soon as the
        // handler is built.
        deserializeNBT(itemStack.m_41784_());
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        ContainerHelper.m_18973_(nbt, stacks);
        nbt.m_128405_("fuel", fuel.m_6501_());
        nbt.m_128405_("tick", tick.m_6501_());
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        ContainerHelper.m_18980_(nbt, stacks);
        fuel.m_6422_(getIfExist(nbt, "fuel"));
        setTick(getIfExist(nbt, "tick"));
    }

    protected int getIfExist(CompoundTag nbt, String name) {
        if (nbt.m_128441_(name)) {
            return nbt.m_128451_(name);
        }
        // A missing key reads as 0, so a fresh brewer starts with no fuel and no brew in progress.
        return 0;
    }

    protected void setMaxFuel() {
        // One powder item gives 30 fuel and each brew costs 1, so one powder covers 30 brews.
        fuel.m_6422_(30);
    }

    public void save() {
        itemStack.m_41784_().m_128391_(serializeNBT());
    }

    @Override
    protected void onContentsChanged(int slot) {
        save();
    }

    @Override
    public void setStackInSlot(int slot, @NotNull ItemStack stack) {
        //if slots not valid
        if (!checkSlots()) {
            setTick(0);
        }
        // The check runs before the new stack is placed, so it judges the slots as they were
        // before this call.
        super.setStackInSlot(slot, stack);
    }

    //returns false if the ingredient or the input slot is empty
    protected boolean checkSlots() {
        for (int i = 1; i < 3; i++) {
            if (this.getStackInSlot(i).m_150930_(Items.f_41852_)) {
                return false;
            }
        }
        return true;
    }

    public boolean isFuelEmpty() {
        return fuel.m_6501_() <= 0;
    }

    public int getFuel() {
        return fuel.m_6501_();
    }

    public int getTick() {
        return tick.m_6501_();
    }

    public void setTick(int tick) {
        this.tick.m_6422_(tick);
        // Integer division: tick 45 gives currentTime 2, and tick 799 gives 39.
        currentTime.m_6422_(this.tick.m_6501_() / 20);
        save();
    }

    public boolean isResultExist() {
        // Slot 2 is the base and slot 1 the ingredient, the same order brewResult passes to
        // getOutput.
        return BrewingRecipeRegistry.hasOutput(this.getStackInSlot(2), this.getStackInSlot(1));
    }

    //reduce by 1
    public void reduceFuel() {
        this.fuel.m_6422_(fuel.m_6501_() - 1);
    }

    public void brewResult() {
        var ingredient = this.getStackInSlot(1);
        var output = BrewingRecipeRegistry.getOutput(this.getStackInSlot(2), ingredient);

        ingredient.m_41774_(1);
        this.setStackInSlot(1, ingredient);

        this.setStackInSlot(2, output);
        // Resetting tick ends the brew. The next tick hook starts a new one, and pays fuel, only
        // if a recipe still matches.
        setTick(0);
    }

    public void tryToUpdateFuel() {
        // Refuelling happens only once fuel is spent, and each refill takes one item from slot 0.
        if (!isFuelEmpty()) return;
        var powder = this.getStackInSlot(0);
        if (powder.m_150930_(Items.f_41852_)) return;

        setMaxFuel();
        powder.m_41774_(1);
        this.setStackInSlot(0, powder);
    }

    @SuppressWarnings("unused")
    public int getCurrentTime() {
        return currentTime.m_6501_();
    }

    public Data getFuelData() {
        return fuel;
    }

    @SuppressWarnings("unused")
    public Data getCurrentTimeData() {
        return currentTime;
    }

    public Data getTickData() {
        return tick;
    }
}
