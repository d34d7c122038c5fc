// Stand-in for Minecraft's World: entities over a flat floor at y = 0, a game time, and counts of the particles and sounds asked for.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World {
    public boolean field_72995_K;
    public final List<Entity> entities = new ArrayList<>();
    public final Map<Object, Integer> particles = new HashMap<>(), sounds = new HashMap<>();
    private long gameTime;

    public long func_82737_E() { return gameTime; }
    public boolean func_217376_c(Entity entity) { return entities.add(entity); }

    public void func_184133_a(PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) { sounds.merge(sound, 1, Integer::sum); }

    public void func_195590_a(IParticleData particle, boolean force, double x, double y, double z, double vx, double vy, double vz) { particles.merge(particle, 1, Integer::sum); }

    /** One game tick: the time advances and each entity still in the world ticks. */
    public void tick() {
        gameTime++;
        for (Entity entity : new ArrayList<>(entities)) if (!entity.field_70128_L) entity.func_70071_h_();
        entities.removeIf(entity -> entity.field_70128_L);
    }
}
