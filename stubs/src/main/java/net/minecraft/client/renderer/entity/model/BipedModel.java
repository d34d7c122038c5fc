// Stand-in for Minecraft's BipedModel: the arm parts an animation poses. Nothing is drawn.
package net.minecraft.client.renderer.entity.model;

import net.minecraft.client.renderer.model.ModelRenderer;

public class BipedModel {
    public final ModelRenderer field_178723_h = new ModelRenderer();
    public final ModelRenderer field_178724_i = new ModelRenderer();
}
