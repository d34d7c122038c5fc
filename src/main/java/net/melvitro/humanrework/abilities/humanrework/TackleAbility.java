/*
 * Held racial dash run by a continuous component. Use triggers a hold of HOLD_TIME, and the start
 * event sets the user's motion once. Each tick of the hold hurts and pushes living things in the
 * area. The end event starts the cooldown, so the cooldown does not begin until the hold is over.
 * The hit tracker is the state shared across those ticks.
 */
package net.melvitro.humanrework.abilities.humanrework;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.HitTrackerComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Racial charge: the user dashes forward and rams everything it runs into.
 */
public class TackleAbility extends Ability {

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("humanrework", "tackle",
            ImmutablePair.of("The user dashes forward, ramming every enemy in their way", null));
    private static final float COOLDOWN = 160;
    /**
     * Length of the hold passed to triggerContinuity, and so the window in which rams can land.
     */
    private static final float HOLD_TIME = 10;
    /**
     * Size of the area query, matching the AOE range type in the tooltip rather than a line.
     */
    private static final float RANGE = 1.5f;
    private static final float DAMAGE = 15;

    public static final AbilityCore<TackleAbility> INSTANCE = new AbilityCore.Builder<TackleAbility>("Tackle",
            AbilityCategory.RACIAL, TackleAbility::new).addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(COOLDOWN),
                    ContinuousComponent.getTooltip(HOLD_TIME), RangeComponent.getTooltip(RANGE, RangeComponent.RangeType.AOE),
                    DealDamageComponent.getTooltip(DAMAGE))
            .build();

    private final ContinuousComponent continuousComponent = new ContinuousComponent(this)
            .addStartEvent(this::startContinuityEvent)
            .addTickEvent(this::duringContinuityEvent)
            .addEndEvent(this::endContinuityEvent);
    private final HitTrackerComponent hitTrackerComponent = new HitTrackerComponent(this);
    private final DealDamageComponent dealDamageComponent = new DealDamageComponent(this);
    private final RangeComponent rangeComponent = new RangeComponent(this);

    public TackleAbility(AbilityCore<TackleAbility> core) {
        super(core);
        this.isNew = true;
        this.addComponents(this.continuousComponent, this.hitTrackerComponent, this.dealDamageComponent, this.rangeComponent);
        // Gated by the momentum check, like Soru and Geppo, rather than by the brawler check that
        // the other racial moves use.
        this.addCanUseCheck(AbilityHelper::canUseMomentumAbilities);
        this.addUseEvent(this::useEvent);
    }

    private void useEvent(LivingEntity entity, IAbility ability) {
        this.continuousComponent.triggerContinuity(entity, HOLD_TIME);
    }

    /**
     * With a look of (0.6, 0.5, 0.8) the user moves at (1.2, 0, 1.6): the pitch is dropped and the
     * horizontal parts are doubled.
     */
    private void startContinuityEvent(LivingEntity entity, IAbility ability) {
        // A level dash along the look, twice its length.
        AbilityHelper.setDeltaMovement(entity, entity.func_70040_Z().func_216372_d(2, 0, 2));
    }

    private void duringContinuityEvent(LivingEntity entity, IAbility ability) {
        // Read each tick, so a user who turns mid-dash pushes targets the new way, not the way
        // they launched.
        Vector3d look = entity.func_70040_Z();
        for (LivingEntity target : this.rangeComponent.getTargetsInArea(entity, RANGE)) {
            // Each target is rammed once per tackle, and pushed along the user's look.
            if (this.hitTrackerComponent.canHit(target) && this.dealDamageComponent.hurtTarget(entity, target, DAMAGE)) {
                // The same look example gives the target (0.6, 0, 0.8), half the speed the user
                // launched with; a hit that fails leaves the target's motion alone.
                AbilityHelper.setDeltaMovement(target, look.field_72450_a, 0, look.field_72449_c);
            }
        }
    }

    private void endContinuityEvent(LivingEntity entity, IAbility ability) {
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }
}
