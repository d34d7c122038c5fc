/*
 * Teleports the user in one of two ways when the ability is used. useEvent first looks for living
 * entities in a line in front of the user; if one is found, the user appears two units behind it,
 * facing its eyes. Otherwise the user is moved toward the block their ray trace hits, stopping
 * short of any projectile on the way and held down to their own height in some cases. Both paths
 * start the same cooldown and end with a particle burst and a sound at the user's new position.
 * The target field carries the chosen entity from the search to the teleport and is cleared after
 * use.
 */
package net.melvitro.humanrework.abilities.rokushiki.advanced;

import java.util.List;

import net.minecraft.command.arguments.EntityAnchorArgument;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.mrmagicalcart.cartaddon.api.helpers.AbilityLimits;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AnimationComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.RangeComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.DevilFruitHelper;
import xyz.pixelatedw.mineminenomi.api.helpers.TargetHelper;
import xyz.pixelatedw.mineminenomi.api.math.VectorHelper;
import xyz.pixelatedw.mineminenomi.init.ModParticleEffects;
import xyz.pixelatedw.mineminenomi.init.ModSounds;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class SoruStepAbility extends Ability
{
	private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("humanrework", "soru_step", 
			ImmutablePair.of("", null));
	/**
	 * The same value feeds the tooltip and both startCooldown calls in useEvent, so the displayed
	 * and applied cooldowns match.
	 */
	private static final int COOLDOWN = 400;
	/**
	 * Base reach: the entity search multiplies it by the race range scale, while both block ray
	 * traces use it unscaled.
	 */
	private static final int RANGE = 30;
	
	public static final AbilityCore<SoruStepAbility> INSTANCE = new AbilityCore.Builder<SoruStepAbility>("Soru Step", 
			AbilityCategory.STYLE, SoruStepAbility::new)
			.addDescriptionLine(DESCRIPTION)
			.addAdvancedDescriptionLine(
					AbilityDescriptionLine.NEW_LINE,
					CooldownComponent.getTooltip(COOLDOWN),
					RangeComponent.getTooltip(RANGE, RangeComponent.RangeType.LINE))
			.build();
	
	private final RangeComponent rangeComponent;
	private final AnimationComponent animationComponent;
	/**
	 * Set only when the line search finds someone, and reset to null in the target branch, so a
	 * later use with nobody in line falls through to the block branch.
	 */
	private LivingEntity target;
		
	public SoruStepAbility(AbilityCore<SoruStepAbility> core) 
	{
		super(core);
		this.isNew = true;
		
		this.rangeComponent = new RangeComponent(this);
		this.animationComponent = new AnimationComponent(this);
		
		this.addComponents(this.rangeComponent,
				this.animationComponent);
		
		this.addUseEvent(this::useEvent);
		// Use is refused unless AbilityHelper.canUseMomentumAbilities passes for the entity.
		this.addCanUseCheck(AbilityHelper::canUseMomentumAbilities);
	}
	
	private void useEvent(LivingEntity entity, IAbility ability)
	{
		// The search length is RANGE times the race range scale, and the width is twice the race
		// width scale, so a scale of 1 gives a 30-long, 2-wide line.
		List<LivingEntity> targets = rangeComponent.getTargetsInLine(entity, RANGE * AbilityLimits.raceScaleRange(entity), AbilityLimits.raceScaleWidth(entity) * 2);
		if(!targets.isEmpty())
		{
			// Only the first entry is used, in whatever order the range component returns.
			this.target = targets.get(0);
		}
		
		if (target == null)
		{
			// Mutable so the destination can be replaced by a shorter trace and have its height
			// clamped without new objects.
			BlockPos.Mutable blockPos = WyHelper.rayTraceBlockSafe(entity, RANGE).func_239590_i_();
			Vector3d startPos = entity.func_213303_ch();
			// Stays at RANGE unless a projectile is found along the path.
			float actualTeleportDistance = RANGE;

			// Stop short of the first projectile found along the path
			for(float i = 0; i < 1; i += 0.13F)
			{
				// Sample points run from the start toward the hit block at fractions 0, 0.13, 0.26
				// up to 0.91, eight checks in all, each searching a box the size of the entity.
				double x = MathHelper.func_219803_d(i, startPos.func_82615_a(), blockPos.func_177958_n());
				double y = MathHelper.func_219803_d(i, startPos.func_82617_b(), blockPos.func_177956_o());
				double z = MathHelper.func_219803_d(i, startPos.func_82616_c(), blockPos.func_177952_p());
				Vector3d pos = new Vector3d(x, y, z);

				List<ProjectileEntity> projectiles = WyHelper.getNearbyEntities(pos, entity.field_70170_p, entity.func_213311_cf(), entity.func_213302_cg(), entity.func_213311_cf(), null, ProjectileEntity.class);
				if(!projectiles.isEmpty())
				{
					// Sorting by closeness to the start makes the shortened trace end at the
					// nearest projectile at that sample point.
					projectiles.sort(TargetHelper.closestComparator(startPos));
					actualTeleportDistance = MathHelper.func_76133_a(projectiles.get(0).func_195048_a(startPos));
					break;
				}
			}

			// The destination is traced again with the possibly shortened distance, so a
			// projectile on the path pulls the landing spot back toward the user.
			blockPos.func_189533_g(WyHelper.rayTraceBlockSafe(entity, actualTeleportDistance));
			
			float floorDiff = (float) DevilFruitHelper.getDifferenceToFloor(entity);

			// When the user is more than one block above the floor and the destination is higher
			// than their Y, its Y is cut down to the user's Y, but only if field_70125_A is not
			// negative.
			if (floorDiff > 1 && blockPos.func_177956_o() > entity.func_226278_cu_())
				if (entity.field_70125_A >= 0)
					blockPos.func_185336_p((int) entity.func_226278_cu_());
	
			if(!entity.field_70170_p.field_72995_K)
			{
				Vector3d direction = new Vector3d(blockPos.func_177958_n() - startPos.func_82615_a(), blockPos.func_177956_o() - startPos.func_82617_b(), blockPos.func_177952_p() - startPos.func_82616_c()).func_72432_b();
				Vector3d up = new Vector3d(0,1,0);
				Vector3d right = direction.func_72431_c(up);
				if(right.func_189985_c() < 0.001)
					right = new Vector3d(1, 0, 0);
				right = right.func_72432_b().func_186678_a(1.2);
				

				for(float i = 0; i < 1; i += 0.05F)
				{
					double x = MathHelper.func_219803_d(i, startPos.func_82615_a(), blockPos.func_177958_n());
					double y = MathHelper.func_219803_d(i, startPos.func_82617_b(), blockPos.func_177956_o()) + 0.5;
					double z = MathHelper.func_219803_d(i, startPos.func_82616_c(), blockPos.func_177952_p());
					Vector3d center = new Vector3d(x, y, z);
					center.func_178788_d(right);
					center.func_178787_e(right);
				}
			}
			entity.func_184210_p();
			// The user is placed at the destination block's integer coordinates.
			entity.func_223102_j(blockPos.func_177958_n(), blockPos.func_177956_o(), blockPos.func_177952_p());
			this.cooldownComponent.startCooldown(entity, COOLDOWN);
		}
		else
		{
			// Appear behind the target, facing its eyes
			Vector3d targetLook = VectorHelper.calculateViewVectorFromBodyRot(target.field_70125_A, target.field_70761_aq).func_216372_d(-2d, 0d, -2d);
			// The target's view vector is flipped and doubled horizontally with its vertical part
			// dropped; a look of (0, 0, 1) gives an offset of (0, 0, -2), two blocks behind it.
			Vector3d newPos = target.func_213303_ch().func_178787_e(targetLook);
			entity.func_223102_j(newPos.field_72450_a, newPos.field_72448_b, newPos.field_72449_c);
			// The look point is the target's position raised by func_70047_e, matching its eye
			// level.
			entity.func_200602_a(EntityAnchorArgument.Type.EYES, target.func_213303_ch().func_72441_c(0, (double) target.func_70047_e(), 0d));
			// Cleared so the next use searches again instead of reusing a stale entity.
			target = null;
			this.cooldownComponent.startCooldown(entity, COOLDOWN);
		}
		
		// Both branches reach here after moving the user, so the effect and sound appear at the
		// destination.
		WyHelper.spawnParticleEffect(ModParticleEffects.GEPPO.get(), entity, entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_());

		entity.field_70170_p.func_184133_a(null, entity.func_233580_cy_(), ModSounds.TELEPORT_SFX.get(), SoundCategory.PLAYERS, 2F, 1F);
	}
}
