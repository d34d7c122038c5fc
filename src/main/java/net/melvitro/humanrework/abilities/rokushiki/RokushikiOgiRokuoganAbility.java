/*
 * Defines a charged style ability that, once the charge completes, fires a high-damage projectile
 * and puts the ability on its long cooldown. A first use starts the charge, and a second use while
 * charging stops it and starts the shorter cooldown. The charge component's events drive the rest.
 * Its start event begins the animation and its tick event keeps the user from moving. Its end
 * event stops the animation, builds and shoots the projectile through createProjectile, plays the
 * sound and starts the long cooldown.
 */
package net.melvitro.humanrework.abilities.rokushiki;

import net.melvitro.humanrework.entities.projectiles.rokushiki.NewRokuoganProjectile;
import net.melvitro.humanrework.init.BombaAnimations;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ChargeComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ProjectileComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModSounds;
import xyz.pixelatedw.mineminenomi.particles.effects.brawler.KingPunchChargeParticleEffect;

public class RokushikiOgiRokuoganAbility extends Ability
{
	private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("mineminenomi", "rokuogan", ImmutablePair.of("A punch of exceptionally concentrated strength, capable of releasing an immense amount of air pressure, but needs time to fully charge.", null));
	private static final KingPunchChargeParticleEffect PARTICLES = new KingPunchChargeParticleEffect();

	private static final int CHARGE_TIME = 20;
	private static final float MIN_COOLDOWN = 100;
	private static final float MAX_COOLDOWN = 600;
	private static final float DAMAGE = 80;
	/**
	 * Registered in the STYLE category with an internal, hardening-haki source. Its advanced
	 * tooltip reads DAMAGE, CHARGE_TIME and both cooldown bounds from the constants below, so
	 * changing one of them updates the text and the behavior together.
	 */
	public static final AbilityCore<RokushikiOgiRokuoganAbility> INSTANCE = new AbilityCore.Builder<RokushikiOgiRokuoganAbility>("Rokushiki Ogi: Rokuogan", AbilityCategory.STYLE, RokushikiOgiRokuoganAbility::new)
			.addDescriptionLine(DESCRIPTION)
			.addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE,
					DealDamageComponent.getTooltip(DAMAGE),
					ChargeComponent.getTooltip(CHARGE_TIME),
					CooldownComponent.getTooltip(MIN_COOLDOWN, MAX_COOLDOWN))
			.setSourceType(SourceType.INTERNAL)
			.setSourceHakiNature(SourceHakiNature.HARDENING)
			.build();
			
	private final ChargeComponent chargeComponent;
	private ProjectileComponent projectileComponent;
	private final AnimationComponent animationComponent;

	public RokushikiOgiRokuoganAbility(AbilityCore<RokushikiOgiRokuoganAbility> core)
	{
		super(core);
		this.isNew = true;
		
		// The lambda given to the component tests whether more than 20% of the charge has elapsed
		// (a charge percentage above 0.2).
		this.chargeComponent = new ChargeComponent(this, (comp) -> comp.getChargePercentage() > 0.2F)
				.addStartEvent(100, this::startChargingEvent)
				.addTickEvent(100, this::duringChargingEvent)
				.addEndEvent(100, this::onEndChargeEvent);
		// The factory is stored here and reached through getNewProjectile in onEndChargeEvent.
		this.projectileComponent = new ProjectileComponent(this, this::createProjectile);
		this.animationComponent = new AnimationComponent(this);
		
		this.addComponents(this.chargeComponent, this.projectileComponent, this.animationComponent);
		
		// Use is also subject to the shared brawler-ability check.
		this.addCanUseCheck(AbilityHelper::canUseBrawlerAbilities);
		this.addUseEvent(this::onUseEvent);
	}

	/**
	 * Acts as a toggle, so a cancelled charge costs the 100 cooldown rather than the 600 set after
	 * a finished one.
	 */
	private void onUseEvent(LivingEntity entity, IAbility ability)
	{
		if(this.chargeComponent.isCharging())
		{
			this.chargeComponent.stopCharging(entity);
			this.cooldownComponent.startCooldown(entity, MIN_COOLDOWN);
		}
		else
		{
			this.chargeComponent.startCharging(entity, CHARGE_TIME);
		}
	}

	private void startChargingEvent(LivingEntity entity, IAbility ability)
	{
		this.animationComponent.start(entity, BombaAnimations.ROKUOGAN);
	}

	/**
	 * Runs on each charge tick and applies a fresh 5-tick effect at amplifier 1 every time. This
	 * keeps movement blocked for the whole charge, and the block lapses within 5 ticks after the
	 * charge ends.
	 */
	private void duringChargingEvent(LivingEntity entity, IAbility ability)
	{
		entity.func_195064_c(new EffectInstance(ModEffects.MOVEMENT_BLOCKED.get(), 5, 1));
	}

	/**
	 * getNewProjectile is called first, building a fresh projectile through createProjectile, and
	 * shoot then fires it with the arguments 2.5 and 1.
	 */
	private void onEndChargeEvent(LivingEntity entity, IAbility ability)
	{
		this.animationComponent.stop(entity);
		
		this.projectileComponent.getNewProjectile(entity);
		this.projectileComponent.shoot(entity, 2.5F, 1F);
		
        // Plays at the user's position with volume 2.5. The pitch is 0.2 plus a random float, so
        // it ranges from 0.2 up to just under 1.2.
        entity.field_70170_p.func_184133_a(null, entity.func_233580_cy_(), ModSounds.ROKUOGAN.get(), SoundCategory.PLAYERS, 2.5F, 0.2F + entity.func_70681_au().nextFloat());
		
		this.cooldownComponent.startCooldown(entity, MAX_COOLDOWN);
	}

	/**
	 * Each projectile carries DAMAGE (80), a life limit of 40 and an armor-piercing value of 100.
	 */
	private NewRokuoganProjectile createProjectile(LivingEntity entity)
	{
		NewRokuoganProjectile proj = new NewRokuoganProjectile(entity.field_70170_p, entity, this);
		proj.setDamage(DAMAGE);
		proj.setMaxLife(40);
		proj.setArmorPiercing(100);
		return proj;
	}
}
