// Stand-in for Minecraft's Effect: a potion effect, acting on its wearer each tick.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;

public class Effect {
    /**
     * Does nothing here; Minecraft's heals, hurts or feeds the entity for some effects.
     */
    public void func_76394_a(LivingEntity entity, int amplifier) {
    }
}
