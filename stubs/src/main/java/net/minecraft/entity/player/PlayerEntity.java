// Stand-in for Minecraft's PlayerEntity.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
    public PlayerEntity(World world) { super(world); }

    /**
     * This is fixed, whereas Minecraft's varies with pose.
     */
    @Override public float func_70047_e() { return 1.62F; }
}
