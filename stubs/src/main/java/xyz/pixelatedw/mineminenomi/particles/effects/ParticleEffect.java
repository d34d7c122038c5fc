// Stand-in for the base mod's ParticleEffect: asks the world for its particles. A base mod effect is counted as one request of its own kind.
package xyz.pixelatedw.mineminenomi.particles.effects;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class ParticleEffect<D> {
    public void spawn(Entity entity, World world, double posX, double posY, double posZ, D details) { spawn(world, posX, posY, posZ, 0, 0, 0); }

    public void spawn(World world, double posX, double posY, double posZ, double motionX, double motionY, double motionZ) { world.particles.merge(getClass(), 1, Integer::sum); }

    public static class NoDetails {
    }
}
