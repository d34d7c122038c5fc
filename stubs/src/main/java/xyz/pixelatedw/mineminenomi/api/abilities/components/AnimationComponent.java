// Stand-in for the base mod's AnimationComponent: the animation the holder plays, if any.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.animations.AnimationId;

public class AnimationComponent extends AbilityComponent<IAbility> {
    private AnimationId<?> animation;

    public AnimationComponent(IAbility ability) { super(ability); }

    public void start(LivingEntity entity, AnimationId<?> animation) { this.animation = animation; }
    public void stop(LivingEntity entity) { animation = null; }
    public AnimationId<?> getAnimationId() { return animation; }
}
