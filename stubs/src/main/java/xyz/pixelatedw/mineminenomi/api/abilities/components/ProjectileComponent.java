// Stand-in for the base mod's ProjectileComponent: makes the ability's projectile and shoots it along the user's look.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.function.Function;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;

public class ProjectileComponent extends AbilityComponent<IAbility> {
    private final Function<LivingEntity, ? extends AbilityProjectileEntity> factory;
    private AbilityProjectileEntity projectile;

    public ProjectileComponent(IAbility ability, Function<LivingEntity, ? extends AbilityProjectileEntity> factory) { super(ability); this.factory = factory; }

    public AbilityProjectileEntity getNewProjectile(LivingEntity entity) { return projectile = factory.apply(entity); }

    /** Shot straight: this host adds no spread. */
    public void shoot(LivingEntity entity, float speed, float inaccuracy) {
        AbilityProjectileEntity shot = projectile != null ? projectile : getNewProjectile(entity);
        projectile = null;
        shot.func_213317_d(entity.func_70040_Z().func_186678_a(speed));
        entity.field_70170_p.func_217376_c(shot);
    }
}
