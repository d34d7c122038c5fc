// Stand-in for the base mod's VectorHelper.
package xyz.pixelatedw.mineminenomi.api.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

public class VectorHelper {
    public static Vector3d calculateViewVectorFromBodyRot(float pitch, float bodyYaw) { return Entity.func_174806_f(pitch, bodyYaw); }
}
