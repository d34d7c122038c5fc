// Stand-in for the base mod's ModEffects. Movement blocked holds its wearer in place; the others only mark it.
package xyz.pixelatedw.mineminenomi.init;

import java.util.function.Supplier;

import com.google.common.base.Suppliers;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.util.math.vector.Vector3d;

public class ModEffects {
    public static final Supplier<Effect> DIZZY = Suppliers.ofInstance(new Effect());
    public static final Supplier<Effect> VANISH = Suppliers.ofInstance(new Effect());
    public static final Supplier<Effect> GUARDING = Suppliers.ofInstance(new Effect());
    public static final Supplier<Effect> MOVEMENT_BLOCKED = Suppliers.ofInstance(new Effect() {
        @Override
        public void func_76394_a(LivingEntity entity, int amplifier) { entity.func_213317_d(new Vector3d(0, Math.min(0, entity.func_213322_ci().field_72448_b), 0)); }
    });
}
