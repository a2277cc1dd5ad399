/*
 * Attaches one lazily built PBInv to a brewer stack and exposes it only as the Forge item-handler
 * capability. Any other capability gets an empty result, and the side argument plays no part.
 */
package org.evredor.pocketbrewer.item.capability;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PBCapProvider implements ICapabilityProvider {

    @SuppressWarnings("UnstableApiUsage")
    protected final LazyOptional<PBInv> inv;

    @SuppressWarnings("UnstableApiUsage")
    public PBCapProvider(ItemStack itemStack) {
        // LazyOptional runs the supplier on first resolve and keeps the result, so every lookup on
        // this provider shares the same PBInv and its counters.
        inv = LazyOptional.of(() -> new PBInv(itemStack));
    }

    @SuppressWarnings("all")
    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        return getCapability(cap);
    }

    @SuppressWarnings("all")
    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return inv.cast();
        }
        return LazyOptional.empty();
    }
}
