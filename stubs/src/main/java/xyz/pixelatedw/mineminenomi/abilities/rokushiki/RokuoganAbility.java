// Stand-in for the base mod's Rokuogan ability: its core, unlocked by its own static check.
package xyz.pixelatedw.mineminenomi.abilities.rokushiki;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;

public class RokuoganAbility extends Ability {
    public static final AbilityCore<RokuoganAbility> INSTANCE = new AbilityCore.Builder<RokuoganAbility>("Rokuogan", AbilityCategory.RACIAL, RokuoganAbility::new).setUnlockCheck(RokuoganAbility::canUnlock).build();

    public RokuoganAbility(AbilityCore<RokuoganAbility> core) { super(core); }

    /** A human may learn it. */
    private static boolean canUnlock(LivingEntity entity) { return EntityStatsCapability.get(entity).isHuman(); }
}
