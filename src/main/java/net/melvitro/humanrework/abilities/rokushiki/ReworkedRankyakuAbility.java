/*
 * Multi-target kick along a long line. One use looks up every target in a line RANGE long in front
 * of the user, hurts each with the same DAMAGE, and then starts the cooldown. There is no hold, no
 * can-use check and no projectile, so the whole hit is resolved in the one call.
 */
package net.melvitro.humanrework.abilities.rokushiki;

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
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * A kick that sends a blade of air through every target along the user's look.
 */
public class ReworkedRankyakuAbility extends Ability
{
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("humanrework", "rankyaku",
            ImmutablePair.of("By kicking at a very high speed, the user launches a blade of air at the opponent", null));
    private static final float COOLDOWN = 120;
    /**
     * 12, four times Shigan's 3, the longest line among these abilities.
     */
    private static final float RANGE = 12;
    private static final float DAMAGE = 25;

    /**
     * SLASH source type, where the punches and thrusts use FIST.
     */
    public static final AbilityCore<ReworkedRankyakuAbility> INSTANCE = new AbilityCore.Builder<ReworkedRankyakuAbility>("Rankyaku", AbilityCategory.STYLE, ReworkedRankyakuAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(COOLDOWN),
                    RangeComponent.getTooltip(RANGE, RangeComponent.RangeType.LINE), DealDamageComponent.getTooltip(DAMAGE))
            .setSourceType(SourceType.SLASH)
            .build();

    private final RangeComponent rangeComponent = new RangeComponent(this);
    private final DealDamageComponent dealDamageComponent = new DealDamageComponent(this);

    public ReworkedRankyakuAbility(AbilityCore<ReworkedRankyakuAbility> core)
    {
        super(core);
        this.isNew = true;
        this.addComponents(this.rangeComponent, this.dealDamageComponent);
        this.addUseEvent(this::onUseEvent);
    }

    private void onUseEvent(LivingEntity entity, IAbility ability)
    {
        // Every returned target is hurt, not just the first; the last argument is 2 against 1 in
        // the single-target moves. hurtTarget's result is ignored, so a blocked hit does not stop
        // the loop: three targets in the line take 25 each, 75 in all.
        for (LivingEntity target : this.rangeComponent.getTargetsInLine(entity, RANGE, 2))
            this.dealDamageComponent.hurtTarget(entity, target, DAMAGE);
        // Reached even when the line was empty.
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }
}
