// Stand-in for the base mod's entity stats capability, kept per entity and set by the host.
package xyz.pixelatedw.mineminenomi.data.entity.entitystats;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import xyz.pixelatedw.mineminenomi.init.ModValues;

/**
 * Stats start at zero doriki, an empty race and no style; human and swordsman are equality checks
 * against ModValues constants.
 */
public class EntityStatsCapability {
    public static final Capability<IEntityStats> INSTANCE = new Capability<>(Stats::new);

    public static IEntityStats get(LivingEntity entity) { return entity.getCapability(INSTANCE).orElse(null); }

    private static class Stats implements IEntityStats {
        private double doriki;
        private String race = "";
        private ResourceLocation style = ModValues.NO_STYLE;

        @Override public double getDoriki() { return doriki; }
        @Override public void setDoriki(double doriki) { this.doriki = doriki; }
        @Override public String getRace() { return race; }
        @Override public void setRace(String race) { this.race = race; }
        @Override public boolean isHuman() { return ModValues.HUMAN.equals(race); }
        @Override public ResourceLocation getFightingStyle() { return style; }
        @Override public void setFightingStyle(ResourceLocation style) { this.style = style; }
        @Override public boolean isSwordsman() { return ModValues.SWORDSMAN.equals(style); }
    }
}
