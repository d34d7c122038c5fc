// Stand-in for Minecraft's ProjectileEntity: an entity with a shooter.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class ProjectileEntity extends Entity {
    private Entity shooter;

    public ProjectileEntity(EntityType<?> type, World world) { super(type, world); }

    /**
     * A direct reference is kept here, whereas Minecraft keeps the shooter's UUID and id.
     */
    public void func_212361_a(Entity shooter) { this.shooter = shooter; }
    public Entity func_234616_v_() { return shooter; }
}
