/*
 * Makes the reworked Shigan ability's canUnlock return false for every entity, so it can never be
 * unlocked.
 */
package net.melvitro.humanrework.mixins.cartaddon;

import net.minecraft.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin of the cart addon's ReworkedShiganAbility
 * Prevents the reworked Shigan ability from being unlocked
 */

@Pseudo
@Mixin(targets = "net.mrmagicalcart.cartaddon.abilities.rokushikiextra.ReworkedShiganAbility", remap = false)
public abstract class ReworkedShiganUnlockMixin {
    /**
     * Injecting at HEAD with cancellable set skips the whole original canUnlock body.
     */
    @Inject(method = "canUnlock", at = @At("HEAD"), remap = false, cancellable = true)
    private static void preventUnlock(LivingEntity entity, CallbackInfoReturnable<Boolean> info) {
        // Setting the return value cancels the method, whatever entity arrives.
        info.setReturnValue(false);
    }
}
