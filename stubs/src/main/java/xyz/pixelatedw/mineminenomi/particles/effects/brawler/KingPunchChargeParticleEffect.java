// Stand-in for the base mod's KingPunchChargeParticleEffect.
package xyz.pixelatedw.mineminenomi.particles.effects.brawler;

import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

public class KingPunchChargeParticleEffect extends ParticleEffect<ParticleEffect.NoDetails> {
}
