// Stand-in for the base mod's TargetHelper.
package xyz.pixelatedw.mineminenomi.api.helpers;

import java.util.Comparator;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;

public class TargetHelper {
    /** Whether the target's eyes lie within the entity's field of view, an angle of the given degrees around its look. */
    public static boolean isEntityInView(LivingEntity entity, Entity target, float fov) {
        Vector3d toTarget = target.func_213303_ch().func_72441_c(0, target.func_70047_e(), 0).func_178788_d(entity.func_213303_ch().func_72441_c(0, entity.func_70047_e(), 0)).func_72432_b();
        return Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, entity.func_70040_Z().func_72430_b(toTarget))))) <= fov / 2;
    }

    public static Comparator<Entity> closestComparator(Vector3d pos) { return Comparator.comparingDouble(entity -> entity.func_195048_a(pos)); }
}
