// Stand-in for the base mod's ModValues.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.util.ResourceLocation;

/**
 * Race and style ids compared by equals.
 */
public class ModValues {
    public static final String HUMAN = "human";
    public static final ResourceLocation SWORDSMAN = new ResourceLocation("mineminenomi", "swordsman");
    public static final ResourceLocation NO_STYLE = new ResourceLocation("mineminenomi", "empty");
}
