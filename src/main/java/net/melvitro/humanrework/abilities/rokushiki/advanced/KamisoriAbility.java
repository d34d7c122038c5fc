/*
 * Launches the user along their look direction with a charge-based jump that can be used several
 * times in a row. Each use spends one of five stacks. While stacks remain, only a 5-tick cooldown
 * applies. Spending the last stack starts a long cooldown and refills the stacks. Landing, seen
 * either as the matched damage source or as a delayed ground check in the tick handler, refills
 * the stacks and starts a long cooldown sized by how many were used. The hasFallDamage flag links
 * these paths: use clears it, reset sets it again, and it is saved to NBT.
 */
package net.melvitro.humanrework.abilities.rokushiki.advanced;

import net.melvitro.humanrework.init.BombaParticles;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityStat;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.PoolComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.StackComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModAbilityPools;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModSounds;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class KamisoriAbility extends Ability
{
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("humanrework", "kamisori", ImmutablePair.of("The user kicks the air beneath them to launch themselves into the air", null));

    private static final int MIN_JUMPS = 3;
    private static final int MAX_JUMPS = 5;
    /**
     * Cooldown in ticks applied after a jump that still leaves stacks.
     */
    private static final float SHORT_COOLDOWN_PER_STACK = 5;
    /**
     * Ticks of long cooldown per spent stack; five spent stacks give 5 × 80 = 400 ticks.
     */
    private static final float LONG_COOLDOWN_PER_STACK = 80;
    
    /**
     * Tooltip line showing the stack count, with both current and maximum set to getMaxJumps; it
     * returns null when given any ability that is not a KamisoriAbility.
     */
    private static final AbilityDescriptionLine.IDescriptionLine STACKS = (e, a) -> {
        if (a instanceof KamisoriAbility) {
            KamisoriAbility kamisori = (KamisoriAbility)a;
            AbilityStat.Builder statBuilder = new AbilityStat.Builder(StackComponent.STACKS_STAT, kamisori.getMaxJumps(e), kamisori.getMaxJumps(e));
            return statBuilder.build().getStatDescription();
        } else {
            return null;
        }
    };
    
    public static final AbilityCore<KamisoriAbility> INSTANCE = new AbilityCore.Builder<KamisoriAbility>("Kamisori", AbilityCategory.STYLE, KamisoriAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(
                            AbilityDescriptionLine.NEW_LINE,
                            AbilityHelper.createShortLongCooldownStat(SHORT_COOLDOWN_PER_STACK, LONG_COOLDOWN_PER_STACK),
                            STACKS)
            .build();
    
    private final PoolComponent poolComponent = new PoolComponent(this, ModAbilityPools.GEPPO_LIKE);
    private final DamageTakenComponent damageTakenComponent = new DamageTakenComponent(this).addOnAttackEvent(this::onDamageTaken);
    private final StackComponent stackComponent = new StackComponent(this);
    
    /**
     * Stays false from a jump until the next reset. While it is false, the matched damage source
     * is absorbed and the ground check in tickEvent may refill stacks.
     */
    private boolean hasFallDamage = true;
    
    public KamisoriAbility(AbilityCore<KamisoriAbility> core)
    {
        super(core);
        this.isNew = true;
        
        this.addComponents(this.poolComponent, this.damageTakenComponent, this.stackComponent);
        this.setOGCD();
        
        this.addCanUseCheck(AbilityHelper::canUseMomentumAbilities);
        
        this.addUseEvent(this::onUseEvent);
        this.addTickEvent((e, a) -> this.tickEvent(e, a));
    }
    
    private void onUseEvent(LivingEntity entity, IAbility ability)
    {
        this.hasFallDamage = false;
        
        // The look vector is scaled by 3, so the launch speed is three times the unit look
        // direction.
        AbilityHelper.setDeltaMovement(entity, entity.func_70040_Z().func_186678_a(3D));
        entity.field_70170_p.func_184133_a(null, entity.func_233580_cy_(), ModSounds.GEPPO_SFX.get(), SoundCategory.PLAYERS, 2.0f, 0.75f + this.random.nextFloat() / 3f);
        // A 5-tick VANISH briefly hides the user at the start of the dash.
        entity.func_195064_c(new EffectInstance(ModEffects.VANISH.get(), 5, 0, false, false));
        entity.field_70170_p.func_184133_a(null, entity.func_233580_cy_(), ModSounds.TELEPORT_SFX.get(), SoundCategory.PLAYERS, 2.0f, 1.0f);
        WyHelper.spawnParticleEffect(BombaParticles.KAMISORI_PARTICLE_EFFECT, entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
        
        // Stacks drop by one per use. Example: starting at 5, the fifth use brings it to 0 and
        // takes the long-cooldown branch.
        this.stackComponent.addStacks(entity, this, -1);
        if (this.stackComponent.getStacks() <= 0) {
            // The long cooldown is computed before the stacks are refilled; with default 5 and
            // stacks 0 this gives (5 − 0) × 80 = 400 ticks. Refilling first would make it 0.
            this.cooldownComponent.startCooldown(entity, this.getCooldownTicks());
            this.stackComponent.setStacks(entity, this, this.getMaxJumps(entity));
        }
        else {
            this.cooldownComponent.startCooldown(entity, SHORT_COOLDOWN_PER_STACK);
        }
    }
    
    

    private float onDamageTaken(LivingEntity entity, IAbility ability, DamageSource source, float amount)
    {
        // Landing after a jump cancels the fall damage and refills the stacks
        if (!this.hasFallDamage && source == DamageSource.field_76379_h)
        {
            // resetStacks sets hasFallDamage back to true, so only the first matching hit after a
            // jump is absorbed.
            this.resetStacks(entity);
            return 0.0f;
        }
        
        return amount;
    }
    
    public void tickEvent(LivingEntity entity, IAbility ability) {
        // One-time initialisation: if the ability has never been used and no default stack count
        // is set, the default becomes 5 and the current stacks are reverted to it.
        if (this.getLastUseGametime() <= 0 && stackComponent.getDefaultStacks() <= 0) {
            this.stackComponent.setDefaultStacks(this.getMaxJumps(entity));
            this.stackComponent.revertStacksToDefault(entity, this);
        }
        // Refills stacks on landing only on the server, after a jump, with at least one stack
        // spent, while the entity check passes, and once more than 10 ticks of game time have
        // passed since the last use. The delay keeps the check from firing in the ticks right
        // after take-off.
        if (!entity.field_70170_p.field_72995_K && !this.hasFallDamage && this.stackComponent.getStacks() < this.stackComponent.getDefaultStacks() && entity.func_233570_aj_() && entity.field_70170_p.func_82737_E() > this.getLastUseGametime() + 10) {
            this.resetStacks(entity);
        }
    }
    
    private void resetStacks(LivingEntity entity) {
        // A long cooldown replaces the running one only when some stacks were spent. Example: with
        // 3 of 5 left it is (5 − 3) × 80 = 160 ticks; with all 5 left the cooldown is left alone.
        if (stackComponent.getStacks() != stackComponent.getDefaultStacks()) {
            cooldownComponent.stopCooldown(entity);
            cooldownComponent.startCooldown(entity, getCooldownTicks());
        }
        this.stackComponent.setStacks(entity, this, this.getMaxJumps(entity));
        this.stackComponent.setDefaultStacks(this.getMaxJumps(entity));
        this.hasFallDamage = true;
    }
    
    /**
     * The entity is not consulted, so every caller gets 5.
     */
    private int getMaxJumps(LivingEntity entity) {
        return MAX_JUMPS;
    }
    
    private float getCooldownTicks()
    {
        // Spent stacks times 80 ticks. It depends on the current stack value, so callers must use
        // it before changing stacks.
        return (this.stackComponent.getDefaultStacks() - this.stackComponent.getStacks()) * LONG_COOLDOWN_PER_STACK;
    }
    
    public CompoundNBT save(CompoundNBT nbt) {
        nbt = super.save(nbt);
        nbt.func_74757_a("hasFallDamage", this.hasFallDamage);
        return nbt;
    }

    public void load(CompoundNBT nbt) {
        super.load(nbt);
        this.hasFallDamage = nbt.func_74767_n("hasFallDamage");
    }
}
