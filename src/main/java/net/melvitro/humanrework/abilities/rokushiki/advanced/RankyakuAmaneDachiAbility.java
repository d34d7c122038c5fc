/*
 * Holds a 60-tick spinning attack that repeatedly damages everything within 5.5 blocks, then fires
 * a RankyakuAmaneDachiProjectile when the hold ends. Use triggers the local continuous component.
 * Its start handler wears the held item, resets the damage interval and begins the spin animation
 * and sound. Its tick handler deals 30 slash damage to area targets whenever the 15-tick interval
 * allows, keeps an effect on the user, and spawns tornado particles and periodic spin sounds on
 * the server. Its end handler stops the animation, starts a 240-tick cooldown and shoots the
 * projectile.
 */
package net.melvitro.humanrework.abilities.rokushiki.advanced;

import java.util.List;

import net.melvitro.humanrework.entities.projectiles.rokushiki.RankyakuAmaneDachiProjectile;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ProjectileComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.AbilityDamageSource;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.util.Interval;
import xyz.pixelatedw.mineminenomi.init.ModAnimations;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.init.ModSounds;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class RankyakuAmaneDachiAbility extends Ability 
{
	
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("humanrework", "rankyaku_amane_dachi", ImmutablePair.of("By spinning, the user creates a small tornado,before launching a large slash", null));

    private static final int HOLD_TIME = 60;
    /**
     * 240 ticks, twelve seconds.
     */
    private static final float COOLDOWN = 20 * 12;
	private static final float DAMAGE = 30;
	/**
	 * Radius in blocks for the area damage during the spin.
	 */
	private static final float RANGE = 5.5f;
    
    /**
     * Paces the area damage to once per 15 ticks. It is an instance field, so each ability
     * instance keeps its own count.
     */
    private final Interval damageInterval = new Interval(15);

    public static final AbilityCore<RankyakuAmaneDachiAbility> INSTANCE = new AbilityCore.Builder<RankyakuAmaneDachiAbility>("Rankyaku Amane Dachi", AbilityCategory.STYLE, RankyakuAmaneDachiAbility::new)
            .addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(
                            AbilityDescriptionLine.NEW_LINE,
                            CooldownComponent.getTooltip(COOLDOWN),
                            ContinuousComponent.getTooltip(HOLD_TIME),
                            DealDamageComponent.getTooltip(DAMAGE),
                            RangeComponent.getTooltip(RANGE, RangeComponent.RangeType.AOE))
			.setSourceHakiNature(SourceHakiNature.IMBUING)
			.setSourceType(SourceType.SLASH)
            .build();
    
    /**
     * The start, tick and end handlers are all registered at priority 100.
     */
    private final ContinuousComponent continuousComponent = new ContinuousComponent(this)
            .addStartEvent(100, this::onStartContinuousEvent)
            .addTickEvent(100, this::onTickContinuousEvent)
            .addEndEvent(100, this::onEndContinuousEvent);
    private final DealDamageComponent dealDamageComponent = new DealDamageComponent(this);
    private final RangeComponent rangeComponent = new RangeComponent(this);
    private final ProjectileComponent projectileComponent = new ProjectileComponent(this, this::createProjectile);
    private final AnimationComponent animationComponent = new AnimationComponent(this);
    
    public RankyakuAmaneDachiAbility(AbilityCore<RankyakuAmaneDachiAbility> core) {
        super(core);
        this.isNew = true;

        this.addComponents(this.continuousComponent, this.dealDamageComponent, this.rangeComponent, this.animationComponent, this.projectileComponent);

        this.addUseEvent(this::onUseEvent);
    }
    
    private void onUseEvent(LivingEntity entity, IAbility ability)
    {
        // The hold always runs for HOLD_TIME ticks; the ability has no separate charge path.
        continuousComponent.triggerContinuity(entity, HOLD_TIME);
    }
    
    private void onStartContinuousEvent(LivingEntity entity, IAbility ability)
    {
    	ItemStack stack = entity.func_184614_ca();

		// Each start wears the main-hand stack by one point; the callback runs only if that damage
		// breaks the item.
		if(stack != null)
			stack.func_222118_a(1, entity, (user) -> {
				user.func_213361_c(EquipmentSlotType.MAINHAND);
			});
        
    	// Resetting here means a fresh spin does not inherit the interval progress of an earlier
    	// one.
    	this.damageInterval.restartIntervalToZero();
    	
        this.animationComponent.start(entity, ModAnimations.HAND_STAND_SPIN);
        entity.field_70170_p.func_184133_a(null, entity.func_233580_cy_(), ModSounds.SPIN.get(), SoundCategory.PLAYERS, 2.0f, 0.75f + entity.func_70681_au().nextFloat() / 4f);
    }
    
    
    private void onEndContinuousEvent(LivingEntity entity, IAbility ability)
    {
        this.animationComponent.stop(entity);
        // The cooldown starts when the spin ends, so the 240 ticks are counted from the projectile
        // launch, not from the use.
        this.cooldownComponent.startCooldown(entity, COOLDOWN);
        
        // A new projectile is created through createProjectile and then shot with speed 3 and
        // inaccuracy 1.
        this.projectileComponent.getNewProjectile(entity);
        this.projectileComponent.shoot(entity, 3f, 1f);
    }

    private void onTickContinuousEvent(LivingEntity entity, IAbility ability)
    {
        if(this.damageInterval.canTick())
        {
        	List<LivingEntity> list = this.rangeComponent.getTargetsInArea(entity, RANGE);
        	// One slash-marked damage source is built per damage round and shared by every target
        	// in that round.
        	AbilityDamageSource source = (AbilityDamageSource) ((ModDamageSource) dealDamageComponent.getDamageSource(entity)).setSlash();
            for(LivingEntity target : list) {
            	// Each target takes the full 30 damage; there is no falloff with distance inside
            	// the radius.
            	this.dealDamageComponent.hurtTarget(entity, target, DAMAGE, source);
            	
            	if(!entity.field_70170_p.field_72995_K)
            		WyHelper.spawnParticles(ParticleTypes.field_197603_N, (ServerWorld) entity.field_70170_p, target.func_226277_ct_(), target.func_226278_cu_() + target.func_70047_e(), target.func_226281_cx_());
            }
        }
        
        // The effect lasts 5 ticks but is renewed every tick of the hold, so it lasts through the
        // spin and ends about 5 ticks afterwards.
        entity.func_195064_c(new EffectInstance(Effects.field_76421_d, 5, 1, false, false));
        if(!entity.field_70170_p.field_72995_K) {
    		WyHelper.spawnParticleEffect(ModParticleEffects.O_TATSUMAKI.get(), entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());
    		
	        // The spin sound repeats every 5 ticks of continuation, for example at 5, 10, 15 and
	        // so on, so it is heard throughout the hold.
	        if(this.continuousComponent.getContinueTime() % 5 == 0)
	        {
	            entity.field_70170_p.func_184133_a(null, entity.func_233580_cy_(), ModSounds.SPIN.get(), SoundCategory.PLAYERS, 2.0f, 0.75f + entity.func_70681_au().nextFloat() / 4f);
	        }
        }
    }
    private RankyakuAmaneDachiProjectile createProjectile(LivingEntity entity)
    {
        // The projectile is created in the user's world with the user as its owner, so it starts
        // from the user.
        return new RankyakuAmaneDachiProjectile(entity.field_70170_p, entity);
    }
}
