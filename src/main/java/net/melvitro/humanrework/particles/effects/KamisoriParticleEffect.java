/*
 * Spawns a ring of particles from one point, each given a velocity turned by a different angle
 * about a vector taken from the entity.
 */
package net.melvitro.humanrework.particles.effects;

import net.minecraft.entity.Entity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

public class KamisoriParticleEffect extends ParticleEffect<ParticleEffect.NoDetails> {
	@Override
	public void spawn(Entity entity, World world, double posX, double posY, double posZ, NoDetails details) {
		Vector3d centre = entity.func_70040_Z().func_216371_e();
		// Spawns a ring of particles rotating around the look direction
		for (float i = 0; i < 2 * Math.PI; i += (float) (Math.PI / 36)) {
			// Rebuilt from centre on every pass, so the turn does not build up; only i differs
			// between particles.
			Vector3d particleVelocity = centre.func_186678_a(0.1).func_178787_e(centre.func_72431_c(new Vector3d(0,1,0)).func_186678_a(0.3));
			// At i = 0 the weights are cos 1, sin 0 and 1 − cos 0, leaving the base vector as it
			// was; at i = π the cos weight is −1.
			particleVelocity = particleVelocity.func_186678_a(Math.cos(i)).func_178787_e(centre.func_72431_c(particleVelocity).func_186678_a(Math.sin(i))).func_178787_e(centre.func_186678_a(centre.func_72430_b(particleVelocity) * (1 - Math.cos(i))));
			// Every particle starts at posX, posY, posZ; only its velocity differs.
			world.func_195590_a(ParticleTypes.field_197613_f, true, posX, posY, posZ, particleVelocity.field_72450_a, particleVelocity.field_72448_b, particleVelocity.field_72449_c);
		}
	}
}
