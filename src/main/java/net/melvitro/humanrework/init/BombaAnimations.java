/*
 * Creates animation ids in the humanrework namespace and, on the client, registers the Rokuogan
 * animation against its id.
 */
package net.melvitro.humanrework.init;

import net.melvitro.humanrework.animations.rokushiki.RokuoganAnimation;
import net.minecraft.util.ResourceLocation;

import xyz.pixelatedw.mineminenomi.api.animations.Animation;
import xyz.pixelatedw.mineminenomi.api.animations.AnimationId;

public class BombaAnimations {

    private static <A extends Animation<?, ?>> AnimationId<A> register(String name) {
        // Built as a raw AnimationId, so the type argument is fixed only by the field the result
        // is assigned to.
        return new AnimationId(new ResourceLocation("humanrework", name));
    }

    public static final AnimationId<RokuoganAnimation> ROKUOGAN = register("rokuogan");



    public static void clientInit() {
        AnimationId.register(new RokuoganAnimation(ROKUOGAN));
    }

}
