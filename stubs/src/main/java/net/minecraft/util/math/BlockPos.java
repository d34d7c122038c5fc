// Stand-in for Minecraft's BlockPos: a block position, with its mutable form.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3i;

public class BlockPos extends Vector3i {
    public BlockPos(int x, int y, int z) { super(x, y, z); }
    public BlockPos(Vector3d v) { this(MathHelper.func_76128_c(v.field_72450_a), MathHelper.func_76128_c(v.field_72448_b), MathHelper.func_76128_c(v.field_72449_c)); }

    public Mutable func_239590_i_() { return new Mutable(x, y, z); }

    public static class Mutable extends BlockPos {
        public Mutable(int x, int y, int z) { super(x, y, z); }

        public Mutable func_189533_g(Vector3i v) { x = v.func_177958_n(); y = v.func_177956_o(); z = v.func_177952_p(); return this; }
        public Mutable func_185336_p(int y) { this.y = y; return this; }
    }
}
