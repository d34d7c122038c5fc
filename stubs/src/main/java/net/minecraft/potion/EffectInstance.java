// Stand-in for Minecraft's EffectInstance: an effect with its duration and amplifier.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;

public class EffectInstance {
    private final Effect effect;
    private final int amplifier;
    private int duration;

    public EffectInstance(Effect effect, int duration, int amplifier) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }
    public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean showParticles) { this(effect, duration, amplifier); }

    public Effect func_188419_a() { return effect; }
    public int func_76459_b() { return duration; }
    public int func_76458_c() { return amplifier; }

    /** Acts on the wearer and counts down; false once it has run out. */
    public boolean func_76455_a(LivingEntity entity) {
        // Applies every tick here; Minecraft's applies only at the effect's own interval, and only
        // while time remains.
        effect.func_76394_a(entity, amplifier);
        return --duration > 0;
    }
}
