// Stand-in for the base mod's Tekkai ability: its core, unlocked by its own static check.
package xyz.pixelatedw.mineminenomi.abilities.rokushiki;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;

public class TekkaiAbility extends Ability {
    public static final AbilityCore<TekkaiAbility> INSTANCE = new AbilityCore.Builder<TekkaiAbility>("Tekkai", AbilityCategory.RACIAL, TekkaiAbility::new).setUnlockCheck(TekkaiAbility::canUnlock).build();

    public TekkaiAbility(AbilityCore<TekkaiAbility> core) { super(core); }

    /** A human may learn it. */
    private static boolean canUnlock(LivingEntity entity) { return EntityStatsCapability.get(entity).isHuman(); }
}
