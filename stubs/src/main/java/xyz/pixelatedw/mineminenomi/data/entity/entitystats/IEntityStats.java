// Stand-in for the base mod's IEntityStats: an entity's doriki, race and fighting style.
package xyz.pixelatedw.mineminenomi.data.entity.entitystats;

import net.minecraft.util.ResourceLocation;

public interface IEntityStats {
    double getDoriki();

    void setDoriki(double doriki);

    String getRace();

    void setRace(String race);

    boolean isHuman();

    ResourceLocation getFightingStyle();

    void setFightingStyle(ResourceLocation style);

    boolean isSwordsman();
}
