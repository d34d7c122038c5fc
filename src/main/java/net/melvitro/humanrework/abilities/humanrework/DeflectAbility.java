/*
 * A racial guard ability. While held for HOLD_TIME, the user stands in a crossed-arms animation
 * and cannot move. Projectiles near the user are turned back, and melee attackers close by are
 * countered. Each tick checks whether brawler abilities are still usable and ends the hold early
 * if not. The damage-taken hook runs during the hold: when the counter hits, it cuts the damage
 * the user takes to a quarter. The end event stops the animation and starts the cooldown. Only
 * human players with at least 1500 doriki unlock it.
 */
package net.melvitro.humanrework.abilities.humanrework;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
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
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.HitTrackerComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.TargetHelper;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.init.ModAnimations;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class DeflectAbility extends Ability {

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("humanrework", "deflect",
            ImmutablePair.of("The user takes a defensive posture to repel and counter enemy attacks", null));
    private static final int COOLDOWN = 160;
    private static final int HOLD_TIME = 100;
    /**
     * One radius serves both uses: the projectile scan and the melee counter distance.
     */
    private static final float RANGE = 2.5f;
    /**
     * Damage dealt to an attacker by a successful counter.
     */
    private static final int DAMAGE = 15;

    public static final AbilityCore<DeflectAbility> INSTANCE = new AbilityCore.Builder<DeflectAbility>("Deflect",
            AbilityCategory.RACIAL, DeflectAbility::new).addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE,
                    CooldownComponent.getTooltip(COOLDOWN), ContinuousComponent.getTooltip(HOLD_TIME),
                    RangeComponent.getTooltip(RANGE, RangeComponent.RangeType.LINE), DealDamageComponent.getTooltip(DAMAGE))
            .setUnlockCheck(DeflectAbility::canUnlock).build();

    private final ContinuousComponent continuousComponent = new ContinuousComponent(this)
            .addStartEvent(this::startContinuityEvent)
            .addTickEvent(this::duringContinuityEvent)
            .addEndEvent(this::endContinuityEvent);
    private final AnimationComponent animationComponent = new AnimationComponent(this);
    /**
     * Consulted before each counter, so whether a target can be hit again is decided by this
     * component.
     */
    private final HitTrackerComponent hitTrackerComponent = new HitTrackerComponent(this);
    private final DealDamageComponent dealDamageComponent = new DealDamageComponent(this);
    private final DamageTakenComponent damageTakenComponent = new DamageTakenComponent(this)
            .addOnAttackEvent(this::onDamageTaken);

    public DeflectAbility(AbilityCore<DeflectAbility> core) {
        super(core);
        this.isNew = true;
        this.addComponents(this.continuousComponent, this.animationComponent, this.hitTrackerComponent, this.dealDamageComponent, this.damageTakenComponent);
        this.addCanUseCheck(AbilityHelper::canUseBrawlerAbilities);
        this.addUseEvent(this::useEvent);
    }

    private void useEvent(LivingEntity entity, IAbility ability) {
        this.continuousComponent.triggerContinuity(entity, HOLD_TIME);
    }

    private void startContinuityEvent(LivingEntity entity, IAbility ability) {
        this.animationComponent.start(entity, ModAnimations.CROSSED_ARMS);
    }
    
    /**
     * A counter needs all four checks in this order. The direct source must be a living entity
     * within 60 of the user's view, closer than RANGE, and allowed by the hit tracker. The counter
     * damage must also land. Only then is the attacker knocked away and the incoming damage cut.
     * For example, a 20-damage hit becomes 5. If any check fails, the full damage is returned.
     */
    private float onDamageTaken(LivingEntity entity, IAbility ability, DamageSource damageSource, float damage) {
        if (this.continuousComponent.isContinuous())
        {
        	Entity attacker = damageSource.func_76364_f();
        	if (attacker != null && attacker instanceof LivingEntity){
                LivingEntity target = (LivingEntity) attacker;
                boolean canSeeAttacker = TargetHelper.isEntityInView(entity, target, 60);
                // A plain distance, so it is compared with RANGE itself.
                boolean attackerInRange = (target.func_70032_d(entity) < RANGE);
        		if (canSeeAttacker && attackerInRange && this.hitTrackerComponent.canHit(target) && this.dealDamageComponent.hurtTarget(entity, target, DAMAGE))
        		{
        			// The push is built from the user's facing with both values at 6. The vertical
        			// part is then replaced by a fixed 1.5 lift.
        			Vector3d speed = WyHelper.propulsion(entity, 6, 6);
    	            AbilityHelper.setDeltaMovement(target, speed.field_72450_a, 1.5, speed.field_72449_c);
        			return damage * 0.25f;
        		}
        	}
        }

        return damage;
    }

    
    private void duringContinuityEvent(LivingEntity entity, IAbility ability) {
        // Ends the hold as soon as the can-use checks fail, such as the brawler check added in the
        // constructor. The end event still runs and starts the cooldown.
        if (this.canUse(entity).isFail())
        {
            this.continuousComponent.stopContinuity(entity);
            return;
        }
        else
        {
        	// A 5-tick effect renewed every tick keeps the user rooted for exactly as long as the
        	// hold lasts.
        	entity.func_195064_c(new EffectInstance(ModEffects.MOVEMENT_BLOCKED.get(), 5, 1, false, false));
        	
        	
            // The search passes null where a filter could go, and the loop skips the user itself.
            List<Entity> list = WyHelper.getNearbyEntities(entity.func_213303_ch(), entity.field_70170_p, RANGE, null);
            for (Entity obj : list)
            {
                if (obj != entity)
                {
                    // Send projectiles in view back the way they came; one already sent back is the
                    // user's own and is not turned again
                    if (TargetHelper.isEntityInView(entity, obj, 90) && obj instanceof ProjectileEntity && ((ProjectileEntity) obj).func_234616_v_() != entity)
                    {
                    	((ProjectileEntity) obj).func_212361_a(entity);
            	        // Negating all three velocity components sends the projectile straight
            	        // back along its path at the same speed.
            	        AbilityHelper.setDeltaMovement(obj, -((ProjectileEntity) obj).func_213322_ci().field_72450_a, -((ProjectileEntity) obj).func_213322_ci().field_72448_b, -((ProjectileEntity) obj).func_213322_ci().field_72449_c);
                    }
                }
            }
        }
    }

    private void endContinuityEvent(LivingEntity entity, IAbility ability) {
        this.animationComponent.stop(entity);
        // The cooldown starts only when the hold ends, whether it timed out or was stopped early.
        cooldownComponent.startCooldown(entity, COOLDOWN);
    }
    
    /**
     * Non-players never unlock this. A player must be human with doriki of at least 1500.
     */
    private static boolean canUnlock(LivingEntity entity) {
		if (!(entity instanceof PlayerEntity))
			return false;
		PlayerEntity player = (PlayerEntity) entity;
		IEntityStats props = EntityStatsCapability.get(player);
		return props.isHuman() && props.getDoriki() >= 1500;
	}
}
