// Stand-in for Minecraft's DamageSource: a damage type with its sources and flags.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class DamageSource {
    /**
     * Unlike Minecraft, neither source here bypasses armour, and the first is not marked as magic.
     */
    public static final DamageSource field_76376_m = new DamageSource("magic");
    public static final DamageSource field_76379_h = new DamageSource("fall");
    public final String field_76373_n;
    private boolean projectile, absolute;

    public DamageSource(String type) { this.field_76373_n = type; }

    public static DamageSource func_76358_a(LivingEntity mob) { return new EntityDamageSource("mob", mob); }

    public String func_76355_l() { return field_76373_n; }
    public Entity func_76364_f() { return null; }
    public Entity func_76346_g() { return null; }
    public boolean func_76352_a() { return projectile; }
    public DamageSource func_76349_b() { projectile = true; return this; }
    public boolean func_151517_h() { return absolute; }
    public DamageSource func_151518_m() { absolute = true; return this; }
}
