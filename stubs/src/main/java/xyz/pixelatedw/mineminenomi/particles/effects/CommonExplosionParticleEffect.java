// Stand-in for the base mod's CommonExplosionParticleEffect.
package xyz.pixelatedw.mineminenomi.particles.effects;

public class CommonExplosionParticleEffect extends ParticleEffect<ParticleEffect.NoDetails> {
    /** Its size is drawn by the client, which is not drawn here. */
    public CommonExplosionParticleEffect(int size) {
    }
}
