/*
 * Sets fixed angles on two parts of a biped model through a callback handed to the base Animation.
 */
package net.melvitro.humanrework.animations.rokushiki;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.LivingEntity;

import xyz.pixelatedw.mineminenomi.api.animations.Animation;
import xyz.pixelatedw.mineminenomi.api.animations.AnimationId;

public class RokuoganAnimation extends Animation<LivingEntity, BipedModel> {
    public RokuoganAnimation(AnimationId<RokuoganAnimation> animId) {
        super(animId);
        // The model is cast to BipedModel before the call is passed to angles, so a model of any
        // other class would throw a ClassCastException here.
        this.setAnimationAngles((player, model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch) ->
                this.angles(player, (BipedModel) model, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch));
    }

    /**
     * Sets all three angle fields of field_178723_h and field_178724_i from degree values. None of
     * the inputs are read, so the pose is the same on every call; for example, -90 degrees becomes
     * about -1.5708 radians once cast to float.
     */
    public void angles(LivingEntity player, BipedModel model, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        model.field_178723_h.field_78795_f = (float) Math.toRadians(-90.0F);
        model.field_178723_h.field_78796_g = (float) Math.toRadians(-30.0F);
        model.field_178723_h.field_78808_h = (float) Math.toRadians(2.5F);
        model.field_178724_i.field_78795_f = (float) Math.toRadians(-60.0F);
        model.field_178724_i.field_78796_g = (float) Math.toRadians(30.0F);
        model.field_178724_i.field_78808_h = (float) Math.toRadians(2.5F);
    }
}
