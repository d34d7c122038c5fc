// Stand-in for the base mod's Shigan ability: its core, unlocked by its own static check.
package xyz.pixelatedw.mineminenomi.abilities.rokushiki;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;

public class ShiganAbility extends Ability {
    public static final AbilityCore<ShiganAbility> INSTANCE = new AbilityCore.Builder<ShiganAbility>("Shigan", AbilityCategory.RACIAL, ShiganAbility::new).setUnlockCheck(ShiganAbility::canUnlock).build();

    public ShiganAbility(AbilityCore<ShiganAbility> core) { super(core); }

    /** A human may learn it. */
    private static boolean canUnlock(LivingEntity entity) { return EntityStatsCapability.get(entity).isHuman(); }
}
