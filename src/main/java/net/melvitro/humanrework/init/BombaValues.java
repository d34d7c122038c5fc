/*
 * Defines the humanrework:rokushiki resource location as a shared constant.
 */
package net.melvitro.humanrework.init;

import net.minecraft.util.ResourceLocation;

public class BombaValues {
    public static final ResourceLocation ROKUSHIKI = new ResourceLocation("humanrework", "rokushiki");
}
