// Stand-in for Minecraft's AxisAlignedBB: a box.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;

public class AxisAlignedBB {
    public final double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;

    /**
     * Minecraft orders each coordinate pair into min and max; this stub stores them as given.
     */
    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
        field_72340_a = x1; field_72338_b = y1; field_72339_c = z1; field_72336_d = x2; field_72337_e = y2; field_72334_f = z2;
    }

    /** A box of the given size whose bottom centre is at the given point. */
    public static AxisAlignedBB of(Vector3d bottom, double width, double height) {
        return new AxisAlignedBB(bottom.field_72450_a - width / 2, bottom.field_72448_b, bottom.field_72449_c - width / 2, bottom.field_72450_a + width / 2, bottom.field_72448_b + height, bottom.field_72449_c + width / 2);
    }

    public boolean func_72326_a(AxisAlignedBB o) {
        return field_72340_a < o.field_72336_d && field_72336_d > o.field_72340_a && field_72338_b < o.field_72337_e && field_72337_e > o.field_72338_b && field_72339_c < o.field_72334_f && field_72334_f > o.field_72339_c;
    }
}
