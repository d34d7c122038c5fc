/*
 * Racial grab and throw. Like Gut Punch it hurts only the first target that a short line query
 * returns. A landed hit also sets the target's motion back over the user and applies a longer
 * dizzy effect. The cooldown starts after every use, and the core sets no source type or haki
 * nature.
 */
package net.melvitro.humanrework.abilities.humanrework;

import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.vector.Vector3d;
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
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

/**
 * Racial grab that throws the first target in front of the user over the user's head.
 */
public class SuplexAbility extends Ability {

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("humanrework", "suplex",
            ImmutablePair.of("The user grabs the enemy in front of them and throws it over their head", null));
    /**
     * Read by the tooltip and by the cooldown alike; it is longer than Gut Punch's 120.
     */
    private static final float COOLDOWN = 200;
    private static final float RANGE = 2;
    private static final float DAMAGE = 25;

    public static final AbilityCore<SuplexAbility> INSTANCE = new AbilityCore.Builder<SuplexAbility>("Suplex",
            AbilityCategory.RACIAL, SuplexAbility::new).addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(COOLDOWN),
                    RangeComponent.getTooltip(RANGE, RangeComponent.RangeType.LINE), DealDamageComponent.getTooltip(DAMAGE))
            .build();

    private final RangeComponent rangeComponent = new RangeComponent(this);
    private final DealDamageComponent dealDamageComponent = new DealDamageComponent(this);

    public SuplexAbility(AbilityCore<SuplexAbility> core) {
        super(core);
        this.isNew = true;
        this.addComponents(this.rangeComponent, this.dealDamageComponent);
        this.addCanUseCheck(AbilityHelper::canUseBrawlerAbilities);
        this.addUseEvent(this::useEvent);
    }

    private void useEvent(LivingEntity entity, IAbility ability) {
        // RANGE 2 is shorter than Gut Punch's 2.5, so the target must be closer.
        List<LivingEntity> targets = this.rangeComponent.getTargetsInLine(entity, RANGE, 1);
        // Both the throw and the dizzy effect depend on hurtTarget returning true; a blocked hit
        // still starts the cooldown below.
        if (!targets.isEmpty() && this.dealDamageComponent.hurtTarget(entity, targets.get(0), DAMAGE)) {
            // Thrown back over the user: against the user's look, and upward.
            Vector3d look = entity.func_70040_Z();
            // With a look of (0.6, -0.2, 0.8) the target gets (-0.9, 1.0, -1.2): the horizontal
            // parts are negated and scaled by 1.5, and the vertical speed is a fixed 1.0 whatever
            // the pitch.
            AbilityHelper.setDeltaMovement(targets.get(0), look.field_72450_a * -1.5, 1.0, look.field_72449_c * -1.5);
            // 60 ticks at amplifier 0, half again Gut Punch's 40.
            targets.get(0).func_195064_c(new EffectInstance(ModEffects.DIZZY.get(), 60, 0));
        }
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }
}
