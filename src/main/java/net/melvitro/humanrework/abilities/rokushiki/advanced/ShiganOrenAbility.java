/*
 * Held multi-hit version of Shigan. Use starts a hold of HOLD_TIME, and the start event resets the
 * interval. On each tick of the hold the interval is asked whether a thrust is due; if so, the
 * first target on a short line is hurt. The end event starts the cooldown. The interval field is
 * the state carried from tick to tick and across holds.
 */
package net.melvitro.humanrework.abilities.rokushiki.advanced;

import java.util.List;

import net.minecraft.entity.LivingEntity;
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
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.util.Interval;

/**
 * Held flurry of finger thrusts into the first target in front of the user.
 */
public class ShiganOrenAbility extends Ability
{
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("humanrework", "shigan_oren",
            ImmutablePair.of("The user rapidly thrusts their fingers at the opponent again and again", null));
    private static final float HOLD_TIME = 40;
    private static final float COOLDOWN = 240;
    private static final float RANGE = 3;
    /**
     * Each thrust does about a third of Shigan's 25, with many landing per hold.
     */
    private static final float DAMAGE = 8;

    /**
     * FIST source like Shigan, but no haki nature is set.
     */
    public static final AbilityCore<ShiganOrenAbility> INSTANCE = new AbilityCore.Builder<ShiganOrenAbility>("Shigan Oren", AbilityCategory.STYLE, ShiganOrenAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(COOLDOWN), ContinuousComponent.getTooltip(HOLD_TIME),
                    RangeComponent.getTooltip(RANGE, RangeComponent.RangeType.LINE), DealDamageComponent.getTooltip(DAMAGE))
            .setSourceType(SourceType.FIST)
            .build();

    /**
     * A thrust every 5 ticks of the hold.
     */
    private final Interval thrustInterval = new Interval(5);

    private final ContinuousComponent continuousComponent = new ContinuousComponent(this)
            .addStartEvent(this::onStartContinuityEvent)
            .addTickEvent(this::duringContinuityEvent)
            .addEndEvent(this::onEndContinuityEvent);
    private final RangeComponent rangeComponent = new RangeComponent(this);
    private final DealDamageComponent dealDamageComponent = new DealDamageComponent(this);

    public ShiganOrenAbility(AbilityCore<ShiganOrenAbility> core)
    {
        super(core);
        this.isNew = true;
        this.addComponents(this.continuousComponent, this.rangeComponent, this.dealDamageComponent);
        // Brawler check, the same as Shigan.
        this.addCanUseCheck(AbilityHelper::canUseBrawlerAbilities);
        this.addUseEvent(this::onUseEvent);
    }

    private void onUseEvent(LivingEntity entity, IAbility ability)
    {
        this.continuousComponent.triggerContinuity(entity, HOLD_TIME);
    }

    private void onStartContinuityEvent(LivingEntity entity, IAbility ability)
    {
        // The interval lives on the instance and keeps its count between holds, so without this
        // reset a new flurry would start wherever the last one stopped.
        this.thrustInterval.restartIntervalToZero();
    }

    private void duringContinuityEvent(LivingEntity entity, IAbility ability)
    {
        // At one thrust per 5 ticks over a hold of 40, that is roughly 8 thrusts, up to 64 damage
        // if each 8-point hit lands.
        if (this.thrustInterval.canTick())
        {
            // The query is repeated on every thrust, so a new first target can be hit mid-hold.
            List<LivingEntity> targets = this.rangeComponent.getTargetsInLine(entity, RANGE, 1);
            // An empty line simply loses that thrust.
            if (!targets.isEmpty())
                this.dealDamageComponent.hurtTarget(entity, targets.get(0), DAMAGE);
        }
    }

    private void onEndContinuityEvent(LivingEntity entity, IAbility ability)
    {
        // Only after the hold, so the 240 wait follows the flurry rather than overlapping it.
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }
}
