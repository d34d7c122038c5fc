/*
 * A racial ground-pound. If the user is in the air when it is used, they are driven down toward
 * where they are looking. On landing, a quake hits everything around them. The continuity runs
 * with no set length, and each tick checks for ground contact. On contact it stops the continuity,
 * which starts the cooldown through the end event, and then runs onLanding. onLanding scales the
 * area and particle radius by AbilityLimits.raceScaleWidth, damages and launches the targets, and
 * makes them dizzy. Only human players with at least 4000 doriki unlock it.
 */
package net.melvitro.humanrework.abilities.humanrework;

import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.mrmagicalcart.cartaddon.api.helpers.AbilityLimits;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.DevilFruitHelper;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.particles.effects.GroundParticlesEffect;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

public class GroundSlamAbility extends Ability {
	private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("mineminenomi", "jishin_ho",
			ImmutablePair.of("Punches the ground to cause a quake that damages everyone around", null));
	private static final float COOLDOWN = 250;
	private static final float DAMAGE = 35;
	private static final float RANGE = 7;
	/**
	 * A static field shared by every instance. onLanding replaces it on each landing with a radius
	 * matching that user's scaled range.
	 */
	public static ParticleEffect PARTICLES = new GroundParticlesEffect((int) RANGE , 100);
	public static final AbilityCore<GroundSlamAbility> INSTANCE = new AbilityCore.Builder<GroundSlamAbility>("Ground Slam", AbilityCategory.RACIAL,
			GroundSlamAbility::new).addDescriptionLine(DESCRIPTION).addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE,
					CooldownComponent.getTooltip(COOLDOWN), DealDamageComponent.getTooltip(DAMAGE), RangeComponent.getTooltip(RANGE, RangeComponent.RangeType.AOE))
					.setSourceType(SourceType.FIST, SourceType.INDIRECT)
					.setSourceElement(SourceElement.SHOCKWAVE)
					.setSourceHakiNature(SourceHakiNature.HARDENING)
					.setUnlockCheck(GroundSlamAbility::canUnlock).build();

	private final ContinuousComponent continuousComponent = new ContinuousComponent(this);
	private final DealDamageComponent dealDamageComponent = new DealDamageComponent(this);
	private final RangeComponent rangeComponent = new RangeComponent(this);

	public GroundSlamAbility(AbilityCore<GroundSlamAbility> core) {
		super(core);
		
        this.isNew = true;
		this.continuousComponent.addStartEvent(this::onContinuityStart).addTickEvent(this::onContinuityTick)
				.addEndEvent(this::onContinuityEnd);
		this.addComponents(this.continuousComponent, this.dealDamageComponent,
				this.rangeComponent);
		this.addUseEvent(this::onUseEvent);
		
	}

	private void onUseEvent(LivingEntity player, IAbility ability) {
		// No duration is passed, so the continuity lasts until the tick event finds the user on
		// the ground.
		this.continuousComponent.triggerContinuity(player);
	}

	private void onContinuityStart(LivingEntity player, IAbility ability) {
		// A user who is already on the ground gets no push. The first tick then sees ground
		// contact and slams at once.
		if (!player.func_233570_aj_()) {
			// The horizontal look components are scaled by 1.25. The vertical part is then
			// overridden with a fixed downward speed of 5.
			Vector3d speed = player.func_70040_Z().func_216372_d(1.25f, 1, 1.25f);
			AbilityHelper.setDeltaMovement(player, speed.field_72450_a, -5f, speed.field_72449_c);
		}
	}

	private void onContinuityTick(LivingEntity player, IAbility ability) {
		if (player.func_233570_aj_()) {
			// Stopping first means the end event has already started the cooldown before the quake
			// damage is dealt.
			this.continuousComponent.stopContinuity(player);
			onLanding(player);
		}
	}

	private void onContinuityEnd(LivingEntity player, IAbility ability) {
		this.cooldownComponent.startCooldown(player, COOLDOWN);
	}

	public void onLanding(LivingEntity player) {
		// The radius is truncated to an int for the particles. For example, a scale of 1.5 gives a
		// radius of 10.5, so the particles use 10 while the damage search keeps 10.5.
		PARTICLES = new GroundParticlesEffect((int)(RANGE*AbilityLimits.raceScaleWidth(player)) , 100);
		PARTICLES.spawn(player.field_70170_p, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), 0,0,0);
		
		List<LivingEntity> targets = this.rangeComponent.getTargetsInArea(player, RANGE*AbilityLimits.raceScaleWidth(player));
		// The area search can return the user, so the user is taken out to avoid self-damage.
		targets.remove(player);
		// skip targets that are airborne too high above the floor
		targets.removeIf(e -> !e.func_233570_aj_() && DevilFruitHelper.getDifferenceToFloor(e) > 4);

		for (LivingEntity target : targets) {
			// Targets are launched and dazed only when the damage actually lands.
			boolean damaged = this.dealDamageComponent.hurtTarget(player, target, DAMAGE);

			if (damaged) {
				// Horizontal motion is set to zero, so hit targets go straight up.
				AbilityHelper.setDeltaMovement(target, 0f, 0.75, 0f);
				target.func_195064_c(new EffectInstance(ModEffects.DIZZY.get(), 40, 0, false, false));
			}
		}

	}
	
	/**
	 * Non-players never unlock this. A player must be human with doriki of at least 4000.
	 */
	private static boolean canUnlock(LivingEntity entity) {
		if (!(entity instanceof PlayerEntity))
			return false;
		PlayerEntity player = (PlayerEntity) entity;
		IEntityStats props = EntityStatsCapability.get(player);
		return props.isHuman() && props.getDoriki() >= 4000;
	}
}
