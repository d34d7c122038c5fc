// Stand-in for the base mod's Soru ability: its core, unlocked by its own static check.
package xyz.pixelatedw.mineminenomi.abilities.rokushiki;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;

public class SoruAbility extends Ability {
    public static final AbilityCore<SoruAbility> INSTANCE = new AbilityCore.Builder<SoruAbility>("Soru", AbilityCategory.RACIAL, SoruAbility::new).setUnlockCheck(SoruAbility::canUnlock).build();

    public SoruAbility(AbilityCore<SoruAbility> core) { super(core); }

    /** A human may learn it. */
    private static boolean canUnlock(LivingEntity entity) { return EntityStatsCapability.get(entity).isHuman(); }
}
