/*
 * Momentum jump with a fall-damage guard. The use event sets the user's motion, clears
 * hasFallDamage and starts the cooldown. The damage-taken hook reads that flag, cancels the next
 * matching fall source and sets the flag back. The flag is the only state the two methods share,
 * and it lives on the ability instance.
 */
package net.melvitro.humanrework.abilities.rokushiki;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.PoolComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModAbilityPools;

/**
 * Kicks the air to jump along the look; the fall after it does no damage.
 */
public class ReworkedGeppoAbility extends Ability
{
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("humanrework", "geppo",
            ImmutablePair.of("The user kicks the air beneath them to launch themselves into the air", null));
    private static final float COOLDOWN = 40;

    public static final AbilityCore<ReworkedGeppoAbility> INSTANCE = new AbilityCore.Builder<ReworkedGeppoAbility>("Geppo", AbilityCategory.STYLE, ReworkedGeppoAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, CooldownComponent.getTooltip(COOLDOWN))
            .build();

    private final PoolComponent poolComponent = new PoolComponent(this, ModAbilityPools.GEPPO_LIKE);
    private final DamageTakenComponent damageTakenComponent = new DamageTakenComponent(this).addOnAttackEvent(this::onDamageTaken);

    /**
     * Starts true, so nothing is cancelled before a first jump; once false it stays false until a
     * matching source arrives, however long that takes.
     */
    private boolean hasFallDamage = true;

    public ReworkedGeppoAbility(AbilityCore<ReworkedGeppoAbility> core)
    {
        super(core);
        this.isNew = true;
        this.addComponents(this.poolComponent, this.damageTakenComponent);
        this.addCanUseCheck(AbilityHelper::canUseMomentumAbilities);
        this.addUseEvent(this::onUseEvent);
    }

    private void onUseEvent(LivingEntity entity, IAbility ability)
    {
        Vector3d look = entity.func_70040_Z();
        // A look of (0.6, -0.5, 0.8) gives (0.6, 1.0, 0.8): vertical speed is always 1.0, so even
        // looking down launches the user upward.
        AbilityHelper.setDeltaMovement(entity, look.field_72450_a, 1.0, look.field_72449_c);
        // Jumping again before landing leaves the flag false, so chained jumps still share one
        // cancelled fall.
        this.hasFallDamage = false;
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
    }

    /**
     * Returns the amount to apply: 0 cancels the hit, while any other source passes unchanged and
     * leaves the flag as it is.
     */
    private float onDamageTaken(LivingEntity entity, IAbility ability, DamageSource source, float amount)
    {
        // Only the first fall damage after a jump is cancelled.
        if (!this.hasFallDamage && source == DamageSource.field_76379_h)
        {
            this.hasFallDamage = true;
            return 0;
        }
        return amount;
    }
}
