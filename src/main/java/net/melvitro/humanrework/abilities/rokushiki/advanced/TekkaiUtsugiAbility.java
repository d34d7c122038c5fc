/*
 * Holds the user in a guarded stance for up to HOLD_TIME through a continuous component. Use
 * starts continuity, whose start event plays the crossed-arms animation and whose tick event keeps
 * reapplying a short guarding effect. While continuity is active, the damage handler halves
 * melee-style hits from living attackers and sends the other half back to them. When continuity
 * ends, the animation stops and a cooldown scaled by how long the stance was held begins.
 */
package net.melvitro.humanrework.abilities.rokushiki.advanced;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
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
import xyz.pixelatedw.mineminenomi.api.abilities.components.PoolComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.AbilityDamageSource;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModAbilityPools;
import xyz.pixelatedw.mineminenomi.init.ModAnimations;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class TekkaiUtsugiAbility extends Ability
{
	private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("mineminenomi", "spider",
			ImmutablePair.of("Hardens the user's body to protect themselves, but they're unable to move", null));
	/**
	 * Longest the stance can last; ending early shortens the cooldown computed in
	 * onContinuityStops.
	 */
	private static final float HOLD_TIME = 300;
	private static final float MIN_COOLDOWN = 30;
	/**
	 * Equals MIN_COOLDOWN plus HOLD_TIME, the cooldown after a full hold; used only for the
	 * tooltip range.
	 */
	private static final float MAX_COOLDOWN = 330;

	public static final AbilityCore<TekkaiUtsugiAbility> INSTANCE = new AbilityCore.Builder<TekkaiUtsugiAbility>("Tekkai Utsugi", AbilityCategory.STYLE, TekkaiUtsugiAbility::new)
			.addDescriptionLine(DESCRIPTION)
			.addAdvancedDescriptionLine(
					AbilityDescriptionLine.NEW_LINE, 
					CooldownComponent.getTooltip(MIN_COOLDOWN, MAX_COOLDOWN),
					ContinuousComponent.getTooltip(HOLD_TIME))
			.build();

	public final ContinuousComponent continuousComponent;
	public final PoolComponent poolComponent;
	public final AnimationComponent animationComponent;
	private final DamageTakenComponent damageTakenComponent;
	
	public TekkaiUtsugiAbility(AbilityCore<TekkaiUtsugiAbility> core) 
	{
		super(core);
				
		// Start, tick and end events are wired here, so the animation, guarding effect and
		// cooldown all follow the continuity lifecycle.
		this.continuousComponent = new ContinuousComponent(this)
				.addStartEvent(this::startContinuityEvent)
				.addTickEvent(this::duringContinuityEvent)
				.addEndEvent(this::onContinuityStops);
		this.poolComponent = new PoolComponent(this, ModAbilityPools.TEKKAI_LIKE);
		this.animationComponent = new AnimationComponent(this);
		// onDamageTaken returns the damage the user actually takes.
		this.damageTakenComponent = new DamageTakenComponent(this, this::onDamageTaken, DamageTakenComponent.DamageState.ATTACK);
		
		this.isNew = true;
		
		this.addComponents(
				this.continuousComponent, 
				this.poolComponent,
				this.animationComponent,
				this.damageTakenComponent);
		this.addUseEvent(this::onUseEvent);
	}
	
	private void onUseEvent(LivingEntity entity, IAbility ability)
	{
		// Each use only starts continuity; the effect and cooldown come from the component's
		// events.
		this.continuousComponent.triggerContinuity(entity, HOLD_TIME);
	}

	private void startContinuityEvent(LivingEntity entity, IAbility ability)
	{
		animationComponent.start(entity, ModAnimations.CROSSED_ARMS);
	}
	
	private void duringContinuityEvent(LivingEntity entity, IAbility ability)
	{
		// A two-tick effect with amplifier 3 renewed every tick lasts only while continuity runs
		// and lapses right after it ends.
		entity.func_195064_c(new EffectInstance(ModEffects.GUARDING.get(), 2, 3, false, false));
	}

	// Halves non-projectile damage from living attackers and reflects the other half back at them
	private float onDamageTaken(LivingEntity entity, IAbility ability, DamageSource damageSource, float value)
	{
		// The isContinuous check keeps reflection off outside the stance; without it every
		// eligible hit would be halved. Example: a 10-damage punch leaves the user 5 and deals 5
		// to the attacker.
		if (!damageSource.func_76352_a() && (damageSource.func_76346_g() instanceof LivingEntity) && isContinuous())
		{
			// The reflected hit is marked unavoidable and credited to this ability, with the user
			// as its source.
			damageSource.func_76346_g().func_70097_a(new AbilityDamageSource("reflection", entity, INSTANCE).setUnavoidable(), (value*0.5f));
			return (value * 0.5f);
		}
		else
		{
			return value;
		}
	}

	private void onContinuityStops(LivingEntity entity, IAbility ability) 
	{
		// Example: ending after 100 of continue time gives 30 + 100 = 130; holding the full 300
		// gives 330, the MAX_COOLDOWN.
		float cooldown = MIN_COOLDOWN + this.continuousComponent.getContinueTime();
		this.animationComponent.stop(entity);
		this.cooldownComponent.startCooldown(entity, cooldown);
	}

}
