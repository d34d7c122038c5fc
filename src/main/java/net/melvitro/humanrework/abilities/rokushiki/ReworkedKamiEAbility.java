/*
 * Held dodge built from a continuous component and a damage-taken hook. Use starts a hold of
 * HOLD_TIME. While the hold runs, the hook zeroes any hit whose direct source is a living entity
 * or a projectile. The end event starts the cooldown. The hook checks isContinuous on each hit to
 * decide.
 */
package net.melvitro.humanrework.abilities.rokushiki;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.PoolComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModAbilityPools;

/**
 * A held dodge of every blow and projectile that reaches the user.
 */
public class ReworkedKamiEAbility extends Ability
{
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("humanrework", "kami_e",
            ImmutablePair.of("Makes the user's body flexible in order to avoid attacks", null));
    private static final float HOLD_TIME = 100;
    /**
     * Started from the end event, so it counts from when the hold ends, not from use.
     */
    private static final float COOLDOWN = 200;

    /**
     * STYLE category, as for every ability in the rokushiki package.
     */
    public static final AbilityCore<ReworkedKamiEAbility> INSTANCE = new AbilityCore.Builder<ReworkedKamiEAbility>("Kami-E", AbilityCategory.STYLE, ReworkedKamiEAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(COOLDOWN), ContinuousComponent.getTooltip(HOLD_TIME))
            .build();

    private final ContinuousComponent continuousComponent = new ContinuousComponent(this)
            .addEndEvent(this::onEndContinuityEvent);
    private final PoolComponent poolComponent = new PoolComponent(this, ModAbilityPools.DODGE_ABILITY);
    private final DamageTakenComponent damageTakenComponent = new DamageTakenComponent(this).addOnAttackEvent(this::onDamageTaken);

    public ReworkedKamiEAbility(AbilityCore<ReworkedKamiEAbility> core)
    {
        super(core);
        this.isNew = true;
        this.addComponents(this.continuousComponent, this.poolComponent, this.damageTakenComponent);
        // No can-use check is added here, unlike Soru and Geppo.
        this.addUseEvent(this::onUseEvent);
    }

    private void onUseEvent(LivingEntity entity, IAbility ability)
    {
        this.continuousComponent.triggerContinuity(entity, HOLD_TIME);
    }

    private float onDamageTaken(LivingEntity entity, IAbility ability, DamageSource source, float amount)
    {
        // Only hits dealt directly by a living entity or a projectile can be dodged.
        boolean dodged = source.func_76364_f() instanceof LivingEntity || source.func_76364_f() instanceof ProjectileEntity;
        // Parsed as (isContinuous && dodged) ? 0 : amount. A 10-point arrow during the hold
        // returns 0; the same arrow after the hold returns 10, and a fall or any hit with no
        // direct entity always returns its amount.
        return this.continuousComponent.isContinuous() && dodged ? 0 : amount;
    }

    private void onEndContinuityEvent(LivingEntity entity, IAbility ability)
    {
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }
}
