// Stand-in for the base mod's Animation: sets a model's angles for an entity. Nothing is drawn; the host can call the angles.
package xyz.pixelatedw.mineminenomi.api.animations;

public class Animation<E, M> {
    private final AnimationId<?> id;
    private IAnimationAngles<E, M> angles;

    public Animation(AnimationId<?> id) { this.id = id; }

    public AnimationId<?> getId() { return id; }
    public void setAnimationAngles(IAnimationAngles<E, M> angles) { this.angles = angles; }
    public IAnimationAngles<E, M> getAnimationAngles() { return angles; }

    public interface IAnimationAngles<E, M> {
        void setAngles(E entity, M model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
    }
}
