// Stand-in for the base mod's ModSounds.
package xyz.pixelatedw.mineminenomi.init;

import java.util.function.Supplier;

import com.google.common.base.Suppliers;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * Each is one fixed SoundEvent under the mineminenomi namespace.
 */
public class ModSounds {
    public static final Supplier<SoundEvent> GEPPO_SFX = sound("geppo_sfx");
    public static final Supplier<SoundEvent> TELEPORT_SFX = sound("teleport_sfx");
    public static final Supplier<SoundEvent> SPIN = sound("spin");
    public static final Supplier<SoundEvent> ROKUOGAN = sound("rokuogan");

    private static Supplier<SoundEvent> sound(String name) { return Suppliers.ofInstance(new SoundEvent(new ResourceLocation("mineminenomi", name))); }
}
