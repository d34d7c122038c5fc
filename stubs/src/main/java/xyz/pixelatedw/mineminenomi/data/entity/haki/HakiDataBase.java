// Stand-in for the base mod's haki data: its owner's maximum haki overuse.
package xyz.pixelatedw.mineminenomi.data.entity.haki;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;

public class HakiDataBase {
    protected LivingEntity owner;

    public HakiDataBase(LivingEntity owner) { this.owner = owner; }

    /** One point of overuse for each 100 doriki. */
    public int getMaxOveruse() { return (int) (EntityStatsCapability.get(owner).getDoriki() / 100); }
}
