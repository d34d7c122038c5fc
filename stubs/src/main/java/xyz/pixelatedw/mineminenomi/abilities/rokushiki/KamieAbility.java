// Stand-in for the base mod's Kami-E ability: its core, unlocked by its own static check.
package xyz.pixelatedw.mineminenomi.abilities.rokushiki;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;

public class KamieAbility extends Ability {
    public static final AbilityCore<KamieAbility> INSTANCE = new AbilityCore.Builder<KamieAbility>("Kami-E", AbilityCategory.RACIAL, KamieAbility::new).setUnlockCheck(KamieAbility::canUnlock).build();

    public KamieAbility(AbilityCore<KamieAbility> core) { super(core); }

    /** A human may learn it. */
    private static boolean canUnlock(LivingEntity entity) { return EntityStatsCapability.get(entity).isHuman(); }
}
