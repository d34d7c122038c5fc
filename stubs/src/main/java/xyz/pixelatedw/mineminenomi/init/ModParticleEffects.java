// Stand-in for the base mod's ModParticleEffects.
package xyz.pixelatedw.mineminenomi.init;

import java.util.function.Supplier;

import com.google.common.base.Suppliers;
import xyz.pixelatedw.mineminenomi.particles.effects.ParticleEffect;

/**
 * Both count their spawns under ParticleEffect's own class.
 */
public class ModParticleEffects {
    public static final Supplier<ParticleEffect<?>> GEPPO = Suppliers.ofInstance(new ParticleEffect<>());
    public static final Supplier<ParticleEffect<?>> O_TATSUMAKI = Suppliers.ofInstance(new ParticleEffect<>());
}
