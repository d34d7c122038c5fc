/*
 * Raises the maximum haki overuse by a quarter for entities of the human race or with the Hito
 * Hito no Mi. It rewrites the value getMaxOveruse returns and reads the shadowed owner field to
 * find whose data it is.
 */
package net.melvitro.humanrework.mixins;

import net.minecraft.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.haki.HakiDataBase;
import xyz.pixelatedw.mineminenomi.init.ModAbilities;
import xyz.pixelatedw.mineminenomi.init.ModValues;

/**
 * Mixin para a classe HakiDataBase que aumenta em 25% o overuse máximo
 * de humanos e de usuários da Hito Hito no Mi.
 */
@Mixin(value = HakiDataBase.class, priority = 1100)
public abstract class HumanHelperMixin {

    @Shadow(remap = false)
    protected LivingEntity owner;

    @Inject(method = "getMaxOveruse", at = @At("RETURN"), cancellable = true, remap = false)
    private void humanBonus(CallbackInfoReturnable<Integer> cir) {
        // With no owner the base value is left as is.
        if (this.owner == null) {
            return;
        }

        // If the owner lacks the entity stats capability, the lambda never runs, so even a Hito
        // Hito user gets no bonus.
        this.owner.getCapability(EntityStatsCapability.INSTANCE).ifPresent((entityStats) -> {
           boolean isHuman = ModValues.HUMAN.equals(entityStats.getRace()) || DevilFruitCapability.get(owner).hasDevilFruit(ModAbilities.HITO_HITO_NO_MI);

           if (isHuman) {
               int currentMax = cir.getReturnValue();
               // The float product is truncated: 100 becomes 125, but 3 becomes 3.75 and then 3.
               cir.setReturnValue((int)(currentMax * 1.25F));
           }
        });
    }
}
