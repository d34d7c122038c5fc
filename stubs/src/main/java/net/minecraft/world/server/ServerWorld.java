// Stand-in for Minecraft's ServerWorld: the world on the server side.
package net.minecraft.world.server;

import net.minecraft.particles.IParticleData;
import net.minecraft.world.World;

public class ServerWorld extends World {
    public <T extends IParticleData> int func_195598_a(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Returns count here; Minecraft's returns how many players the particles were sent to.
        particles.merge(particle, count, Integer::sum);
        return count;
    }
}
