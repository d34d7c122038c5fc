/*
 * A Rankyaku projectile that passes through entities and explodes where it hits blocks. The
 * constructor uses this package's RANKYAKU_AMANE_DACHI type and the base mod's RankyakuAbility
 * instance. It sets damage 60, life 30 and a blocks-affected limit of 256, then installs the block
 * impact handler.
 */
package net.melvitro.humanrework.entities.projectiles.rokushiki;

import java.io.Serializable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.abilities.rokushiki.RankyakuAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.ExplosionAbility;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.particles.effects.CommonExplosionParticleEffect;

public class RankyakuAmaneDachiProjectile extends AbilityProjectileEntity {
    /**
     * Used when the entity is created from its registered type; no damage, life or callback is set
     * here.
     */
    public RankyakuAmaneDachiProjectile(EntityType type, World world) {
        super(type, world);
    }

    public RankyakuAmaneDachiProjectile(World world, LivingEntity entity) {
        super(RokushikiProjectiles.RANKYAKU_AMANE_DACHI.get(), world, entity, RankyakuAbility.INSTANCE);
        this.setDamage(60);
        this.setMaxLife(30);
        this.setBlocksAffectedLimit(256);
        this.setPassThroughEntities();
        this.onBlockImpactEvent = (AbilityProjectileEntity.IOnBlockImpact & Serializable) this::onBlockImpactEvent;
    }

    private void onBlockImpactEvent(BlockPos hit) {
        // Each block impact creates its own explosion of power 3 at the hit coordinates, with
        // static damage 15 and a smoke effect built with 3.
        ExplosionAbility explosion = super.createExplosion(this.getThrower(), this.field_70170_p, hit.func_177958_n(), hit.func_177956_o(), hit.func_177952_p(), 3.0F);
        explosion.setStaticDamage(15);
        explosion.setSmokeParticles(new CommonExplosionParticleEffect(3));
        explosion.doExplosion();
    }
}
