/*
 * A racial ability that soaks up hits from creatures and projectiles while it is held, then
 * charges half of them back to the user when it ends. The start event clears the stored damage and
 * the protection timer, and each tick counts the timer down. The damage-taken hook stores
 * qualifying hits and negates them. The end event makes the user pay half of the stored damage and
 * starts the cooldown.
 */
package net.melvitro.humanrework.abilities.humanrework;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.PoolComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.init.ModAbilityPools;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;

public class AdrenalineRushAbility extends Ability {
	private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("mineminenomi", 
			"kamie",
			ImmutablePair.of("Makes the user's body scalable in order to avoid attacks", null));
	private static final float HOLD_TIME = 100;
	private static final float COOLDOWN = 600;
	/**
	 * After a hit is absorbed, protTimer is set to this value. Every tick lowers it by one, and
	 * while it is above zero all incoming damage is zeroed.
	 */
	private static final float PROTECTION_TIME = 10;
	
	public static final AbilityCore<AdrenalineRushAbility> INSTANCE = new AbilityCore.Builder<AdrenalineRushAbility>("Adrenaline Rush", AbilityCategory.RACIAL, AdrenalineRushAbility::new)
			.addDescriptionLine(DESCRIPTION).addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE,
					CooldownComponent.getTooltip(COOLDOWN), ContinuousComponent.getTooltip(HOLD_TIME))
			.setUnlockCheck(AdrenalineRushAbility::canUnlock)
			
			.build();

	private final ContinuousComponent continuousComponent = new ContinuousComponent(this)
			.addStartEvent(100, this::onStartContinuityEvent)
			.addTickEvent(100, this::duringContinuityEvent)
			.addEndEvent(100, this::onEndContinuityEvent);
	private final PoolComponent poolComponent = new PoolComponent(this, ModAbilityPools.DODGE_ABILITY);

	/**
	 * The start event resets this to 0, so the first qualifying hit of each use is always
	 * absorbed, whatever this initial value is.
	 */
	private float protTimer = PROTECTION_TIME;


	private final DamageTakenComponent damageTakenComponent = new DamageTakenComponent(this)
			.addOnAttackEvent(this::onDamageTakenEvent);

	/**
	 * Running total of absorbed damage for the current use. It is reset in the start event and
	 * halved into self-damage in the end event.
	 */
	private float damageTaken = 0;

	public AdrenalineRushAbility(AbilityCore<AdrenalineRushAbility> core) {
		super(core);
		this.isNew = true;
		this.addComponents(this.continuousComponent, this.poolComponent, this.damageTakenComponent);
		this.addUseEvent(this::onUseEvent);
	}

	private void onUseEvent(LivingEntity entity, IAbility ability) {
		continuousComponent.triggerContinuity(entity, HOLD_TIME);
	}
	
	private void onStartContinuityEvent(LivingEntity entity, IAbility ability) {
		damageTaken = 0;
		protTimer = 0;
	}
	
	private void duringContinuityEvent(LivingEntity entity, IAbility ability) {
		if (this.protTimer > 0)
		{
			this.protTimer--;
		}
	}

	private void onEndContinuityEvent(LivingEntity entity, IAbility ability) {
		// The stored total comes back at half strength. For example, absorbed hits of 8 and 6 give
		// 14, so the user takes 7 here. If nothing was absorbed, the amount is 0.
		entity.func_70097_a(ModDamageSource.field_76376_m, damageTaken * 0.5f);

		this.cooldownComponent.startCooldown(entity, COOLDOWN);
	}

	/**
	 * Returns the damage the user should actually take. Outside continuity it passes damage
	 * through unchanged. During continuity, a hit whose direct source is a living entity or
	 * projectile, with one of the listed type names, counts as "not taken". Any other hit is
	 * passed through in full unless the protection window is open.
	 */
	public float onDamageTakenEvent(LivingEntity entity, IAbility ability, DamageSource damageSource, float damage) {
		if(super.isContinuous()) {
		boolean isDamageTaken = true;
		ArrayList<String> acceptableInstantSources = new ArrayList<String>(
                Arrays.asList("mob", "player", "ability_projectile", "ability"));
		
		if ((damageSource.func_76364_f() instanceof LivingEntity ||
				damageSource.func_76364_f() instanceof ProjectileEntity)
				 && acceptableInstantSources.contains(damageSource.func_76355_l())) {
			isDamageTaken = false;
		}

		// While the window is open, every hit returns 0, whether or not it qualifies, and nothing
		// is added to damageTaken.
		if(this.protTimer <= 0)
		{
			if(!isDamageTaken) {
			this.damageTaken += damage;
			// Only absorbed hits reopen the window, so passed-through hits never grant protection.
			this.protTimer = PROTECTION_TIME;
			}	
			return isDamageTaken ? damage : 0;
		}
		else
		{
			return 0;
		}
		}
		return damage;
	}

	/**
	 * Non-players can never unlock this. A player must be human with doriki of at least 7000.
	 */
	private static boolean canUnlock(LivingEntity entity) {
		if (!(entity instanceof PlayerEntity))
			return false;
		PlayerEntity player = (PlayerEntity) entity;
		IEntityStats props = EntityStatsCapability.get(player);
		return (props.isHuman()) && props.getDoriki() >= 7000;
	}
}
