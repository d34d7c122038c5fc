/*
 * Raises the Black Leg passive bonus by a quarter for entities that are human or carry the Hito
 * Hito no Mi, by rewriting the value getBonus returns.
 */
package net.melvitro.humanrework.mixins;

import net.minecraft.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.pixelatedw.mineminenomi.abilities.blackleg.BlackLegPassiveBonusesAbility;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.init.ModAbilities;

@Mixin(value = BlackLegPassiveBonusesAbility.class, remap = false)
public abstract class BlackLegPassivesMixin  {

    /**
     * Runs at RETURN so the base bonus is already computed; cancellable is needed for
     * setReturnValue to replace it.
     */
    @Inject(method = "getBonus(Lnet/minecraft/entity/LivingEntity;)D", at = @At("RETURN"), cancellable = true)
    private void humanrework$applyHumanBonus(LivingEntity target, CallbackInfoReturnable<Double> cir) {
        IEntityStats entityStats = EntityStatsCapability.get(target);
        boolean isHuman = entityStats.isHuman();
        boolean hasHito = DevilFruitCapability.get(target).hasDevilFruit(ModAbilities.HITO_HITO_NO_MI);
        if (isHuman || hasHito) {
            double base = cir.getReturnValueD();
            // Either condition gives one 1.25 multiply, never two: a base of 2.0 becomes 2.5.
            cir.setReturnValue(base * 1.25); // Aplica seu multiplicador
        }
    }
}
