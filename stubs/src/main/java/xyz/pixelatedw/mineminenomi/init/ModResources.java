// Stand-in for the base mod's ModResources.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.util.ResourceLocation;

public class ModResources {
    public static final ResourceLocation PERK_ICON = new ResourceLocation("mineminenomi", "textures/abilities/perk.png");
}
