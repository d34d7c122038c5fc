/*
 * Blocks unlocking of the base mod's Rokuogan by returning false from canUnlock before its own
 * logic runs; RokushikiOgiRokuoganAbility is registered separately.
 */
package net.melvitro.humanrework.mixins;

import net.minecraft.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.pixelatedw.mineminenomi.abilities.rokushiki.RokuoganAbility;

@Mixin(RokuoganAbility.class)
public abstract class RokuoganUnlockMixin {

    @Inject(method = "canUnlock", at = @At("HEAD"), remap = false, cancellable = true)
    private static void preventUnlock(LivingEntity entity, CallbackInfoReturnable<Boolean> info) {
        // Cancelling with a fixed false means no entity state is read.
        info.setReturnValue(false);
    }

}
