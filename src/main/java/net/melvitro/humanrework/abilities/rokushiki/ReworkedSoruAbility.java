/*
 * Held speed boost. Use starts a hold of HOLD_TIME, and the tick event reapplies a short speed
 * effect for as long as the hold runs. The end event starts the cooldown, and the momentum can-use
 * check gates use.
 */
package net.melvitro.humanrework.abilities.rokushiki;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Held burst of speed.
 */
public class ReworkedSoruAbility extends Ability
{
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("humanrework", "soru",
            ImmutablePair.of("The user kicks the ground many times in an instant to move at great speed", null));
    private static final float HOLD_TIME = 100;
    /**
     * Counted from the end of the hold, not from use.
     */
    private static final float COOLDOWN = 200;

    public static final AbilityCore<ReworkedSoruAbility> INSTANCE = new AbilityCore.Builder<ReworkedSoruAbility>("Soru", AbilityCategory.STYLE, ReworkedSoruAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(COOLDOWN), ContinuousComponent.getTooltip(HOLD_TIME))
            .build();

    /**
     * Only tick and end events are attached; nothing runs at the start of the hold.
     */
    private final ContinuousComponent continuousComponent = new ContinuousComponent(this)
            .addTickEvent(this::duringContinuityEvent)
            .addEndEvent(this::onEndContinuityEvent);

    public ReworkedSoruAbility(AbilityCore<ReworkedSoruAbility> core)
    {
        super(core);
        this.isNew = true;
        this.addComponents(this.continuousComponent);
        // Same momentum check as Geppo and Tackle.
        this.addCanUseCheck(AbilityHelper::canUseMomentumAbilities);
        this.addUseEvent(this::onUseEvent);
    }

    private void onUseEvent(LivingEntity entity, IAbility ability)
    {
        this.continuousComponent.triggerContinuity(entity, HOLD_TIME);
    }

    /**
     * Five ticks at amplifier 3, the fourth level; the two false flags turn off the ambient marker
     * and particles. The 5-tick length covers the one-tick gap between renewals, so the boost
     * fades within about five ticks after the hold stops.
     */
    private void duringContinuityEvent(LivingEntity entity, IAbility ability)
    {
        // Renewed every tick, so the speed lasts only while the hold does.
        entity.func_195064_c(new EffectInstance(Effects.field_76424_c, 5, 3, false, false));
    }

    private void onEndContinuityEvent(LivingEntity entity, IAbility ability)
    {
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }
}
