// Stand-in for Minecraft's ModelRenderer: a model part's rotation, in radians.
package net.minecraft.client.renderer.model;

public class ModelRenderer {
    public float field_78795_f, field_78796_g, field_78808_h;
}
