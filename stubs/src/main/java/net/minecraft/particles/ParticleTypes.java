// Stand-in for Minecraft's ParticleTypes: the kinds of particle the mod asks for.
package net.minecraft.particles;

public class ParticleTypes {
    public static final BasicParticleType field_197613_f = new BasicParticleType();
    public static final BasicParticleType field_197598_I = new BasicParticleType();
    public static final BasicParticleType field_197626_s = new BasicParticleType();
    public static final BasicParticleType field_197603_N = new BasicParticleType();
}
