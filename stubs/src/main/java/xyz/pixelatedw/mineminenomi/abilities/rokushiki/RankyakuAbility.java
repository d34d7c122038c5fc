// Stand-in for the base mod's Rankyaku ability: its core, unlocked by its own static check.
package xyz.pixelatedw.mineminenomi.abilities.rokushiki;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;

public class RankyakuAbility extends Ability {
    public static final AbilityCore<RankyakuAbility> INSTANCE = new AbilityCore.Builder<RankyakuAbility>("Rankyaku", AbilityCategory.RACIAL, RankyakuAbility::new).setUnlockCheck(RankyakuAbility::canUnlock).build();

    public RankyakuAbility(AbilityCore<RankyakuAbility> core) { super(core); }

    /** A human may learn it. */
    private static boolean canUnlock(LivingEntity entity) { return EntityStatsCapability.get(entity).isHuman(); }
}
