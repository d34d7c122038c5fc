/*
 * Single-target racial strike. The static core builds the tooltip from the same constants that the
 * use event reads. Each instance owns its own range and damage components, which the constructor
 * registers along with a brawler can-use check and the use event. On use, a line query collects
 * candidates and only the first is hurt. The cooldown then starts whether or not a target was
 * found.
 */
package net.melvitro.humanrework.abilities.humanrework;

import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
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
import xyz.pixelatedw.mineminenomi.init.ModEffects;

/**
 * Racial punch to the stomach of the first target in front of the user, leaving it dizzy.
 */
public class GutPunchAbility extends Ability {

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("humanrework", "gut_punch",
            ImmutablePair.of("The user punches the stomach of the enemy in front of them, leaving it dizzy", null));
    /**
     * Read by both the tooltip and startCooldown, so one edit changes what players see and what
     * they get.
     */
    private static final float COOLDOWN = 120;
    private static final float RANGE = 2.5f;
    private static final float DAMAGE = 20;

    /**
     * The one shared core: the framework builds instances through GutPunchAbility::new, and the
     * fist source type and hardening haki nature are set on the core rather than per hit.
     */
    public static final AbilityCore<GutPunchAbility> INSTANCE = new AbilityCore.Builder<GutPunchAbility>("Gut Punch",
            AbilityCategory.RACIAL, GutPunchAbility::new).addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(COOLDOWN),
                    RangeComponent.getTooltip(RANGE, RangeComponent.RangeType.LINE), DealDamageComponent.getTooltip(DAMAGE))
            .setSourceType(SourceType.FIST)
            .setSourceHakiNature(SourceHakiNature.HARDENING)
            .build();

    private final RangeComponent rangeComponent = new RangeComponent(this);
    private final DealDamageComponent dealDamageComponent = new DealDamageComponent(this);

    public GutPunchAbility(AbilityCore<GutPunchAbility> core) {
        super(core);
        this.isNew = true;
        this.addComponents(this.rangeComponent, this.dealDamageComponent);
        this.addCanUseCheck(AbilityHelper::canUseBrawlerAbilities);
        this.addUseEvent(this::useEvent);
    }

    private void useEvent(LivingEntity entity, IAbility ability) {
        // Line of length RANGE (2.5) ahead of the user; the last argument is 1 here, as in the
        // other single-target moves, against 2 in Rankyaku.
        List<LivingEntity> targets = this.rangeComponent.getTargetsInLine(entity, RANGE, 1);
        // Only the first target in the line is punched, and it is made dizzy only if the punch landed.
        if (!targets.isEmpty() && this.dealDamageComponent.hurtTarget(entity, targets.get(0), DAMAGE)) {
            targets.get(0).func_195064_c(new EffectInstance(ModEffects.DIZZY.get(), 40, 0));
        }
        // Outside the if, so a swing that finds nothing or fails to hurt still costs the full 120.
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }
}
