// Stand-in for the base mod's ModAnimations: the ids of its animations the mod plays.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.util.ResourceLocation;
import xyz.pixelatedw.mineminenomi.api.animations.AnimationId;

public class ModAnimations {
    public static final AnimationId<?> CROSSED_ARMS = new AnimationId<>(new ResourceLocation("mineminenomi", "crossed_arms"));
    public static final AnimationId<?> HAND_STAND_SPIN = new AnimationId<>(new ResourceLocation("mineminenomi", "hand_stand_spin"));
}
