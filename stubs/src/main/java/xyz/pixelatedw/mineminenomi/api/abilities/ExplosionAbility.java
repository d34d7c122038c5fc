// Stand-in for the base mod's ExplosionAbility: hurts the living entities in its radius by its static damage, sparing its source. The floor does not break.
package xyz.pixelatedw.mineminenomi.api.abilities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class ExplosionAbility {
    private final Entity source;
    private final World world;
    private final Vector3d centre;
    private final float size;
    private float staticDamage;
    private ParticleEffect<?> smokeParticles;

    public ExplosionAbility(Entity source, World world, double x, double y, double z, float size) { this.source = source; this.world = world; this.centre = new Vector3d(x, y, z); this.size = size; }

    public void setStaticDamage(float damage) { this.staticDamage = damage; }
    public void setSmokeParticles(ParticleEffect<?> particles) { this.smokeParticles = particles; }

    public void doExplosion() {
        if (staticDamage > 0)
            for (LivingEntity target : WyHelper.getNearbyLiving(centre, world, size, entity -> entity != source))
                target.func_70097_a(new EntityDamageSource("explosion", source), staticDamage);
        if (smokeParticles != null) smokeParticles.spawn(world, centre.field_72450_a, centre.field_72448_b, centre.field_72449_c, 0, 0, 0);
    }
}
