// Stand-in for Minecraft's Entity: position, motion and rotation in a world, and Forge's capabilities.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.arguments.EntityAnchorArgument;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class Entity {
    public World field_70170_p;
    public float field_70177_z, field_70125_A;
    public boolean field_70128_L, field_70122_E;
    public int field_70172_ad;
    public float field_70143_R;
    private final float width, height;
    private Vector3d position = Vector3d.field_186680_a, motion = Vector3d.field_186680_a;
    private final Map<Capability<?>, Object> capabilities = new HashMap<>();

    public Entity(EntityType<?> type, World world) { this(world, type.func_220333_h(), type.func_220334_j()); }
    protected Entity(World world, float width, float height) { this.field_70170_p = world; this.width = width; this.height = height; }

    public void func_70071_h_() {
    }

    public void func_70106_y() { field_70128_L = true; }
    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    public double func_226277_ct_() { return position.field_72450_a; }
    public double func_226278_cu_() { return position.field_72448_b; }
    public double func_226281_cx_() { return position.field_72449_c; }
    public Vector3d func_213303_ch() { return position; }
    public BlockPos func_233580_cy_() { return new BlockPos(position); }
    public void func_70107_b(double x, double y, double z) { position = new Vector3d(x, y, z); }
    public void func_223102_j(double x, double y, double z) { func_70107_b(x, y, z); }
    public void func_70012_b(double x, double y, double z, float yaw, float pitch) { func_70107_b(x, y, z); field_70177_z = yaw; field_70125_A = pitch; }
    public Vector3d func_213322_ci() { return motion; }
    public void func_213317_d(Vector3d motion) { this.motion = motion; }
    public boolean func_233570_aj_() { return field_70122_E; }

    /** Nothing rides anything in this world. */
    public void func_184210_p() {
    }

    public float func_213311_cf() { return width; }
    public float func_213302_cg() { return height; }
    public float func_70047_e() { return height * 0.85F; }
    public AxisAlignedBB func_174813_aQ() { return AxisAlignedBB.of(position, width, height); }
    public double func_195048_a(Vector3d v) { return position.func_72436_e(v); }
    public float func_70032_d(Entity e) { return (float) Math.sqrt(func_195048_a(e.position)); }

    public Vector3d func_70040_Z() { return func_174806_f(field_70125_A, field_70177_z); }

    public static Vector3d func_174806_f(float pitch, float yaw) {
        double p = Math.toRadians(pitch), y = Math.toRadians(yaw);
        return new Vector3d(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    public void func_200602_a(EntityAnchorArgument.Type anchor, Vector3d target) {
        Vector3d d = target.func_178788_d(anchor == EntityAnchorArgument.Type.EYES ? position.func_72441_c(0, func_70047_e(), 0) : position);
        field_70125_A = (float) -Math.toDegrees(Math.atan2(d.field_72448_b, Math.sqrt(d.field_72450_a * d.field_72450_a + d.field_72449_c * d.field_72449_c)));
        // Neither angle is wrapped into -180..180 here, though Minecraft wraps both. A target at
        // dx = -1, dz = -0.5 gives atan2 ≈ -153.4, so the yaw is ≈ -243.4, where Minecraft would
        // give 116.6.
        field_70177_z = (float) Math.toDegrees(Math.atan2(d.field_72449_c, d.field_72450_a)) - 90F;
    }

    @SuppressWarnings("unchecked")
    public <T> LazyOptional<T> getCapability(Capability<T> capability) {
        // Any capability asked for is made and kept on first use. In Forge the result is empty
        // unless a provider for it is attached.
        return LazyOptional.of((T) capabilities.computeIfAbsent(capability, Capability::create));
    }
}
