/*
 * Holds one shared Kamisori particle effect, built once when the class is first loaded.
 */
package net.melvitro.humanrework.init;

import net.melvitro.humanrework.particles.effects.KamisoriParticleEffect;

import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

public class BombaParticles {

    public static final ParticleEffect<ParticleEffect.NoDetails> KAMISORI_PARTICLE_EFFECT = new KamisoriParticleEffect();

}
