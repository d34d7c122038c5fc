// Stand-in for the base mod's DevilFruitHelper.
package xyz.pixelatedw.mineminenomi.api.helpers;

import net.minecraft.entity.Entity;

public class DevilFruitHelper {
    /** The world's floor is at y = 0. */
    public static double getDifferenceToFloor(Entity entity) { return entity.func_226278_cu_(); }
}
