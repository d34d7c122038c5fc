/*
 * A thrown rock projectile whose own impact effects all depend on a tossed flag. Its constructor
 * sets damage, lifetime, gravity and the hardening, piercing and unavoidable options, then
 * installs two impact callbacks. When tossed is true, hitting an entity applies a short DIZZY
 * effect. Hitting a block sets off an explosion with static damage 0, then damages and dizzies
 * enemy-faction entities within radius 14 and pushes those within radius 17. Finally it calls
 * func_70106_y.
 */
package net.melvitro.humanrework.entities.projectiles.human;

import java.io.Serializable;
import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.api.abilities.ExplosionAbility;
import xyz.pixelatedw.mineminenomi.api.damagesource.ModIndirectEntityDamageSource;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;
import xyz.pixelatedw.mineminenomi.init.ModEffects;
import xyz.pixelatedw.mineminenomi.init.ModEntityPredicates;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class RockThrowProjectile extends AbilityProjectileEntity {
    /**
     * Starts false, so both callbacks do nothing until setTossed(true) is called.
     */
    private boolean tossed = false;

    public void setTossed(boolean tossed) {
        this.tossed = tossed;
    }

    /**
     * Used when the entity is created from its registered type; this constructor assigns no
     * damage, life or impact callbacks itself.
     */
    public RockThrowProjectile(EntityType type, World world) {
        super(type, world);

    }

    public RockThrowProjectile(World world, LivingEntity player) {
        super(HumanReworkProjectiles.ROCK_THROW.get(), world, player);
        this.setDamage(25);
        //Experiment with this to find balance
        this.setMaxLife(1200);

        this.setNoVelocityRotation();
        this.setAffectedByHardening();
        this.setArmorPiercing(1.0F);
        this.setUnavoidable();
        this.setGravity(0.05f);

        // The intersection casts make these method references Serializable, which Java permits for
        // lambdas and method references.
        this.onEntityImpactEvent = (AbilityProjectileEntity.IOnEntityImpact & Serializable) this::onEntityImpactEvent;
        this.onBlockImpactEvent = (AbilityProjectileEntity.IOnBlockImpact & Serializable) this::onHitBlock;

    }

    private void onEntityImpactEvent(LivingEntity entity) {
        if (this.tossed) {
            // Duration 5 and amplifier 0, far shorter than the 60-duration DIZZY given to blast
            // victims below.
            entity.func_195064_c(new EffectInstance(ModEffects.DIZZY.get(), 5, 0));
        }
    }

    private void onHitBlock(BlockPos blockPos) {
        if (this.tossed) {
            // Explosion power 12 is centred on the hit block's coordinates. Its static damage is
            // then set to 0, so the loop below supplies the damage instead.
            ExplosionAbility explosion = super.createExplosion(this.getThrower(), this.field_70170_p, blockPos.func_177958_n(), blockPos.func_177956_o(), blockPos.func_177952_p(), 12.0F);
            explosion.setStaticDamage(0);
            explosion.doExplosion();

            //Better damage list
            List<LivingEntity> damageList = WyHelper.getNearbyLiving(this.func_213303_ch(), this.field_70170_p, 14.0D, ModEntityPredicates.getEnemyFactions(this.getThrower()));
            //Larger Knockback list
            List<LivingEntity> knockbackList = WyHelper.getNearbyLiving(this.func_213303_ch(), this.field_70170_p, 17.0D, ModEntityPredicates.getEnemyFactions(this.getThrower()));
            //Damage all within large radius

            ModDamageSource source = (new ModIndirectEntityDamageSource(super.getDamageSource().field_76373_n, this, super.getThrower())).setHakiNature(SourceHakiNature.HARDENING).setUnavoidable().setPiercing(1.0F);

            // For each target, field_70172_ad and field_70737_aN are set to 0 right before
            // func_70097_a. The amount passed is the literal 50, not the 25 given to setDamage.
            for (LivingEntity target : damageList) {
                target.field_70172_ad = 0;
                target.field_70737_aN = 0;
                target.func_70097_a(source, 50);
                target.func_195064_c(new EffectInstance(ModEffects.DIZZY.get(), 60, 0));
            }

            for (LivingEntity target : knockbackList) {
                //Knock everything back
                Vector3d speed = target.func_70040_Z().func_216372_d(-1.0D, -1.0D, -1.0D).func_216372_d(1.0D, 0.0D, 1.0D);
                AbilityHelper.setDeltaMovement(target, speed.field_72450_a, 0.25, speed.field_72449_c);
            }

            // Reached only inside the tossed branch, after both the damage loop and the knockback
            // loop have finished.
            this.func_70106_y();
        }
    }

}
