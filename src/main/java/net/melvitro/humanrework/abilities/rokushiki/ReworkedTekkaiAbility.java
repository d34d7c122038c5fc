/*
 * Held guard. Use starts a hold of HOLD_TIME, and at its start the crossed-arms animation plays.
 * Each tick reapplies short movement-blocked and guarding effects, and the damage-taken hook
 * scales hits while the hold runs. On stopping, the animation ends and a cooldown sized by how
 * long the hold lasted begins. The continuous component is the state that the hook and the stop
 * event both read.
 */
package net.melvitro.humanrework.abilities.rokushiki;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.PoolComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModAbilityPools;
import xyz.pixelatedw.mineminenomi.init.ModAnimations;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

/**
 * A held guard that roots the user and cuts every hit it takes to a quarter.
 */
public class ReworkedTekkaiAbility extends Ability
{
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("humanrework", "tekkai",
            ImmutablePair.of("Hardens the user's body to protect themselves, but they're unable to move", null));
    private static final float HOLD_TIME = 200;
    private static final float MIN_COOLDOWN = 20;

    /**
     * The tooltip range of 20 to 220 runs from MIN_COOLDOWN to MIN_COOLDOWN + HOLD_TIME, the sum
     * computed when the hold stops, taken with no hold and with a full one.
     */
    public static final AbilityCore<ReworkedTekkaiAbility> INSTANCE = new AbilityCore.Builder<ReworkedTekkaiAbility>("Tekkai", AbilityCategory.STYLE, ReworkedTekkaiAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(MIN_COOLDOWN, MIN_COOLDOWN + HOLD_TIME), ContinuousComponent.getTooltip(HOLD_TIME))
            .build();

    private final ContinuousComponent continuousComponent = new ContinuousComponent(this)
            .addStartEvent(this::startContinuityEvent)
            .addTickEvent(this::duringContinuityEvent)
            .addEndEvent(this::onContinuityStops);
    private final PoolComponent poolComponent = new PoolComponent(this, ModAbilityPools.TEKKAI_LIKE);
    private final AnimationComponent animationComponent = new AnimationComponent(this);
    private final DamageTakenComponent damageTakenComponent = new DamageTakenComponent(this).addOnAttackEvent(this::onDamageTaken);

    public ReworkedTekkaiAbility(AbilityCore<ReworkedTekkaiAbility> core)
    {
        super(core);
        this.isNew = true;
        this.addComponents(this.continuousComponent, this.poolComponent, this.animationComponent, this.damageTakenComponent);
        // No can-use check, so the guard is not gated by the brawler or momentum checks.
        this.addUseEvent(this::onUseEvent);
    }

    private void onUseEvent(LivingEntity entity, IAbility ability)
    {
        this.continuousComponent.triggerContinuity(entity, HOLD_TIME);
    }

    private void startContinuityEvent(LivingEntity entity, IAbility ability)
    {
        this.animationComponent.start(entity, ModAnimations.CROSSED_ARMS);
    }

    private void duringContinuityEvent(LivingEntity entity, IAbility ability)
    {
        // Both effects last 2 ticks and are renewed each tick, so they lapse shortly after the
        // hold stops; MOVEMENT_BLOCKED is at amplifier 1 and GUARDING at amplifier 3, with the
        // ambient flag and particles off.
        entity.func_195064_c(new EffectInstance(ModEffects.MOVEMENT_BLOCKED.get(), 2, 1, false, false));
        entity.func_195064_c(new EffectInstance(ModEffects.GUARDING.get(), 2, 3, false, false));
    }

    private float onDamageTaken(LivingEntity entity, IAbility ability, DamageSource source, float amount)
    {
        // Every source is cut, unlike Kami-E's filter on the direct attacker: a 20-point hit
        // during the hold becomes 5, and after it stays the full 20.
        return this.continuousComponent.isContinuous() ? amount * 0.25f : amount;
    }

    private void onContinuityStops(LivingEntity entity, IAbility ability)
    {
        // The longer the guard was held, the longer the cooldown.
        this.animationComponent.stop(entity);
        // The animation is stopped before the cooldown starts; a hold stopped at a continue time
        // of 60 gives 20 + 60 = 80, and one whose continue time reaches HOLD_TIME gives 20 + 200 =
        // 220.
        this.cooldownComponent.startCooldown(entity, MIN_COOLDOWN + this.continuousComponent.getContinueTime());
    }
}
