// Stand-in for the base mod's AbilityProjectileEntity: flies by its motion, hits the living entities its box meets and the floor, and dies at its max life.
package xyz.pixelatedw.mineminenomi.entities.projectiles;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.ExplosionAbility;
import xyz.pixelatedw.mineminenomi.api.damagesource.ModIndirectEntityDamageSource;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;

/**
 * Each tick runs onTick, then checks boxes at fractions i/steps of the motion, where steps is
 * ceil(length/0.25)+1, so a motion of length 1 gives boxes at 0, 0.2 and on to 0.8. Each living
 * entity but the thrower is hit at most once in the projectile's life, and the first hit ends it
 * unless it passes through entities. It then moves the full motion, loses gravity from its
 * vertical speed, treats y below 0 as the floor, and dies after maxLife ticks, 64 by default.
 */
public class AbilityProjectileEntity extends ProjectileEntity {
    public IOnEntityImpact onEntityImpactEvent = entity -> {};
    public IOnBlockImpact onBlockImpactEvent = pos -> {};
    public IOnTick onTickEvent = () -> {};
    private final Set<Entity> hits = new HashSet<>();
    private float damage, gravity, armorPiercing;
    private int life, maxLife = 64;
    private boolean passThroughEntities, passThroughBlocks, unavoidable, hardening;

    public AbilityProjectileEntity(EntityType<?> type, World world) { super(type, world); }

    public AbilityProjectileEntity(EntityType<?> type, World world, LivingEntity thrower) {
        this(type, world);
        func_212361_a(thrower);
        func_70107_b(thrower.func_226277_ct_(), thrower.func_226278_cu_() + thrower.func_70047_e() - 0.1, thrower.func_226281_cx_());
    }

    /** The core is what the base mod's own projectile checks read; this host has none of them. */
    public AbilityProjectileEntity(EntityType<?> type, World world, LivingEntity thrower, AbilityCore<?> core) { this(type, world, thrower); }

    public void setDamage(float damage) { this.damage = damage; }
    public void setMaxLife(int maxLife) { this.maxLife = maxLife; }
    public void setGravity(float gravity) { this.gravity = gravity; }
    public void setArmorPiercing(float piercing) { this.armorPiercing = piercing; }
    public void setUnavoidable() { this.unavoidable = true; }
    public void setAffectedByHardening() { this.hardening = true; }
    public void setPassThroughEntities() { this.passThroughEntities = true; }
    public void setPassThroughBlocks() { this.passThroughBlocks = true; }

    /** Its turning is only drawn, and nothing is drawn here. */
    public void setNoVelocityRotation() {
    }

    /** The floor here does not break, so no block is affected. */
    public void setBlocksAffectedLimit(int limit) {
    }

    public LivingEntity getThrower() { return (LivingEntity) func_234616_v_(); }

    public ModDamageSource getDamageSource() {
        ModDamageSource source = new ModIndirectEntityDamageSource("ability_projectile", this, getThrower()).setPiercing(armorPiercing);
        source.func_76349_b();
        if (unavoidable) source.setUnavoidable();
        return hardening ? source.setHakiNature(SourceHakiNature.HARDENING) : source;
    }

    public ExplosionAbility createExplosion(Entity source, World world, double x, double y, double z, float size) { return new ExplosionAbility(source, world, x, y, z, size); }

    @Override
    public void func_70071_h_() {
        onTickEvent.onTick();
        Vector3d from = func_213303_ch(), motion = func_213322_ci();
        int steps = (int) Math.ceil(motion.func_72433_c() / 0.25) + 1;
        for (int i = 0; i < steps && !field_70128_L; i++) {
            AxisAlignedBB box = AxisAlignedBB.of(from.func_178787_e(motion.func_186678_a((double) i / steps)), func_213311_cf(), func_213302_cg());
            for (Entity target : new ArrayList<>(field_70170_p.entities))
                if (target instanceof LivingEntity && target != getThrower() && !target.field_70128_L && !field_70128_L && box.func_72326_a(target.func_174813_aQ()) && hits.add(target)) {
                    target.func_70097_a(getDamageSource(), damage);
                    onEntityImpactEvent.onImpact((LivingEntity) target);
                    if (!passThroughEntities) func_70106_y();
                }
        }
        Vector3d to = from.func_178787_e(motion);
        func_70107_b(to.field_72450_a, to.field_72448_b, to.field_72449_c);
        func_213317_d(motion.func_72441_c(0, -gravity, 0));
        if (!field_70128_L && to.field_72448_b < 0) {
            onBlockImpactEvent.onImpact(new BlockPos(new Vector3d(to.field_72450_a, -1, to.field_72449_c)));
            if (!passThroughBlocks) func_70106_y();
        }
        if (++life >= maxLife) func_70106_y();
    }

    public interface IOnEntityImpact {
        void onImpact(LivingEntity entity);
    }

    public interface IOnBlockImpact {
        void onImpact(BlockPos pos);
    }

    public interface IOnTick {
        void onTick();
    }
}
