// Stand-in for the base mod's Geppo ability: its core, unlocked by its own static check.
package xyz.pixelatedw.mineminenomi.abilities.rokushiki;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;

public class GeppoAbility extends Ability {
    public static final AbilityCore<GeppoAbility> INSTANCE = new AbilityCore.Builder<GeppoAbility>("Geppo", AbilityCategory.RACIAL, GeppoAbility::new).setUnlockCheck(GeppoAbility::canUnlock).build();

    public GeppoAbility(AbilityCore<GeppoAbility> core) { super(core); }

    /** A human may learn it. */
    private static boolean canUnlock(LivingEntity entity) { return EntityStatsCapability.get(entity).isHuman(); }
}
