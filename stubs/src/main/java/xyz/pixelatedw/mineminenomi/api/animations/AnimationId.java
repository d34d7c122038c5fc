// Stand-in for the base mod's AnimationId: an animation's id, and the animations registered on the client.
package xyz.pixelatedw.mineminenomi.api.animations;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class AnimationId<A extends Animation<?, ?>> {
    public static final Map<AnimationId<?>, Animation<?, ?>> REGISTERED = new LinkedHashMap<>();
    private final ResourceLocation id;

    public AnimationId(ResourceLocation id) { this.id = id; }

    public static void register(Animation<?, ?> animation) { REGISTERED.put(animation.getId(), animation); }

    @Override public String toString() { return id.toString(); }
}
