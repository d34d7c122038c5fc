// Stand-in for the base mod's GroundParticlesEffect.
package xyz.pixelatedw.mineminenomi.particles.effects;

public class GroundParticlesEffect extends ParticleEffect<ParticleEffect.NoDetails> {
    /** Its size and amount are drawn by the client, which is not drawn here. */
    public GroundParticlesEffect(int size, int amount) {
    }
}
