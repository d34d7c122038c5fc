// Stand-in for the base mod's WyHelper.
package xyz.pixelatedw.mineminenomi.wypi;

import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

public class WyHelper {
    private static final Random RANDOM = new Random();

    /** A name as a registry path: lower case, each run of other characters one underscore. */
    public static String getResourceName(String name) { return name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "_").replaceAll("^_|_$", ""); }

    public static double randomDouble() { return RANDOM.nextDouble() * 2 - 1; }

    public static Vector3d propulsion(LivingEntity entity, double x, double z) { return entity.func_70040_Z().func_216372_d(x, 0, z); }

    public static List<LivingEntity> getNearbyLiving(Vector3d pos, World world, double radius, Predicate<Entity> predicate) { return getNearbyEntities(pos, world, radius, predicate, LivingEntity.class); }

    /** The entities of the given classes (any, when none is given) within the radius of the point. */
    @SafeVarargs
    public static <T extends Entity> List<T> getNearbyEntities(Vector3d pos, World world, double radius, Predicate<Entity> predicate, Class<? extends T>... classes) {
        return nearby(world, predicate, classes).filter(e -> e.func_195048_a(pos) <= radius * radius).collect(Collectors.toList());
    }

    /** The entities of the given classes (any, when none is given) within the given distances of the point along each axis. */
    @SafeVarargs
    public static <T extends Entity> List<T> getNearbyEntities(Vector3d pos, World world, double x, double y, double z, Predicate<Entity> predicate, Class<? extends T>... classes) {
        return nearby(world, predicate, classes).filter(e -> Math.abs(e.func_226277_ct_() - pos.field_72450_a) <= x && Math.abs(e.func_226278_cu_() - pos.field_72448_b) <= y && Math.abs(e.func_226281_cx_() - pos.field_72449_c) <= z).collect(Collectors.toList());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Entity> Stream<T> nearby(World world, Predicate<Entity> predicate, Class<? extends T>[] classes) {
        return world.entities.stream().filter(e -> !e.field_70128_L && (predicate == null || predicate.test(e)) && (classes.length == 0 || Stream.of(classes).anyMatch(c -> c.isInstance(e)))).map(e -> (T) e);
    }

    /** The block the entity looks at within the distance, or the last free block before the floor. */
    public static BlockPos rayTraceBlockSafe(LivingEntity entity, float distance) {
        Vector3d eyes = entity.func_213303_ch().func_72441_c(0, entity.func_70047_e(), 0), look = entity.func_70040_Z(), last = eyes;
        for (int step = 0, steps = (int) Math.ceil(distance * 10); step <= steps; step++) {
            Vector3d point = eyes.func_178787_e(look.func_186678_a(distance * step / steps));
            if (point.field_72448_b < 0) break;
            last = point;
        }
        return new BlockPos(last);
    }

    public static void spawnParticleEffect(ParticleEffect<?> effect, Entity entity, double posX, double posY, double posZ) { effect.spawn(entity, entity.field_70170_p, posX, posY, posZ, null); }

    public static void spawnParticles(IParticleData particle, ServerWorld world, double posX, double posY, double posZ) { world.func_195598_a(particle, posX, posY, posZ, 1, 0, 0, 0, 0); }
}
