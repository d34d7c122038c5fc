/*
 * Holds the texture path of the Rokushiki icon, which BombaFightingStyles passes to the character
 * creator entry.
 */
package net.melvitro.humanrework.init;

import net.minecraft.util.ResourceLocation;

public class BombaResources {

    public static final ResourceLocation ROKUSHIKI = new ResourceLocation("humanrework", "textures/gui/icons/rokushiki.png");

}
