// Stand-in for the cart addon's AbilityLimits: how an entity's size scales the reach of its abilities.
package net.mrmagicalcart.cartaddon.api.helpers;

import net.minecraft.entity.LivingEntity;

public class AbilityLimits {
    /** The entity's width against a human's 0.6, never under 1. */
    public static float raceScaleWidth(LivingEntity entity) { return Math.max(1, entity.func_213311_cf() / 0.6F); }

    /** The entity's height against a human's 1.8, never under 1. */
    public static float raceScaleRange(LivingEntity entity) { return Math.max(1, entity.func_213302_cg() / 1.8F); }
}
