/*
 * A Rokuogan projectile that passes through both entities and blocks and scatters pairs of
 * particles around itself from its tick callback. It is built on the base mod's ROKUOGAN entity
 * type, not one registered in this package, together with the supplied ability's core. It has a
 * life of 40 and damage 75.
 */
package net.melvitro.humanrework.entities.projectiles.rokushiki;

import java.io.Serializable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class NewRokuoganProjectile extends AbilityProjectileEntity {

    public NewRokuoganProjectile(EntityType type, World world) {
        super(type, world);
    }

    public NewRokuoganProjectile(World world, LivingEntity entity, Ability ability) {
        // Uses the base mod's Rokuogan entity type, not this package's registry
        super(xyz.pixelatedw.mineminenomi.entities.projectiles.rokushiki.RokushikiProjectiles.ROKUOGAN.get(), world, entity, ability.getCore());
        this.setMaxLife(40);
        this.setDamage(75);
        this.setPassThroughEntities();
        this.setPassThroughBlocks();
        this.onTickEvent = (AbilityProjectileEntity.IOnTick & Serializable) this::onTickEvent;
    }

    private void onTickEvent() {
        int i = 0;
        // The while loop is the if's only body. The ServerWorld casts inside it rely on running
        // only when the world's field_72995_K is false.
        if (!this.field_70170_p.field_72995_K)
            while (i < 20) {
                // Each axis offset is WyHelper.randomDouble() divided by 1.25, which scales it by
                // 0.8; a value of 0.5 becomes 0.4.
                double randX = WyHelper.randomDouble() / 1.25D;
                double randY = WyHelper.randomDouble() / 1.25D;
                double randZ = WyHelper.randomDouble() / 1.25D;
                i++;
                ((ServerWorld) this.field_70170_p).func_195598_a(ParticleTypes.field_197598_I, func_226277_ct_() + randX, func_226278_cu_() + randY, func_226281_cx_() + randZ, 1, 0.0D, 0.0D, 0.0D, -0.1D);
                ((ServerWorld) this.field_70170_p).func_195598_a(ParticleTypes.field_197626_s, func_226277_ct_() + randX, func_226278_cu_() + randY, func_226281_cx_() + randZ, 1, 0.0D, 0.0D, 0.0D, 0.1D);
            }
    }
}
