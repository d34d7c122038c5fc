/*
 * Single-target finger thrust. On use it queries a line RANGE long, hurts only the first entry if
 * there is one, and starts the cooldown either way. It has the same shape as Gut Punch without the
 * follow-up effect, and Shigan Oren repeats the same query and hit on an interval.
 */
package net.melvitro.humanrework.abilities.rokushiki;

import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * A finger thrust into the first target in front of the user.
 */
public class ReworkedShiganAbility extends Ability
{
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("humanrework", "shigan",
            ImmutablePair.of("The user thrusts their finger at the opponent, punching a hole in them", null));
    /**
     * Shorter than Gut Punch's 120, though the damage here is higher.
     */
    private static final float COOLDOWN = 100;
    /**
     * 3 reaches further than the racial punches: Gut Punch's 2.5 and Suplex's 2.
     */
    private static final float RANGE = 3;
    private static final float DAMAGE = 25;

    /**
     * FIST source with hardening haki nature, the same pair Gut Punch sets; Shigan Oren sets only
     * FIST.
     */
    public static final AbilityCore<ReworkedShiganAbility> INSTANCE = new AbilityCore.Builder<ReworkedShiganAbility>("Shigan", AbilityCategory.STYLE, ReworkedShiganAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(COOLDOWN),
                    RangeComponent.getTooltip(RANGE, RangeComponent.RangeType.LINE), DealDamageComponent.getTooltip(DAMAGE))
            .setSourceType(SourceType.FIST)
            .setSourceHakiNature(SourceHakiNature.HARDENING)
            .build();

    private final RangeComponent rangeComponent = new RangeComponent(this);
    private final DealDamageComponent dealDamageComponent = new DealDamageComponent(this);

    public ReworkedShiganAbility(AbilityCore<ReworkedShiganAbility> core)
    {
        super(core);
        this.isNew = true;
        this.addComponents(this.rangeComponent, this.dealDamageComponent);
        this.addCanUseCheck(AbilityHelper::canUseBrawlerAbilities);
        this.addUseEvent(this::onUseEvent);
    }

    private void onUseEvent(LivingEntity entity, IAbility ability)
    {
        // The last argument is 1, as in each single-target move, where Rankyaku passes 2.
        List<LivingEntity> targets = this.rangeComponent.getTargetsInLine(entity, RANGE, 1);
        // An empty list means a miss; hurtTarget's result is ignored because nothing follows the
        // hit.
        if (!targets.isEmpty())
            this.dealDamageComponent.hurtTarget(entity, targets.get(0), DAMAGE);
        // Starts on hits and misses alike.
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }
}
