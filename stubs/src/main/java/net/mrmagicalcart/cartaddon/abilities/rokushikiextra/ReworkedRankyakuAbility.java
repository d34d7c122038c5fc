// Stand-in for the cart addon's Rankyaku ability: its core, unlocked by its own static check.
package net.mrmagicalcart.cartaddon.abilities.rokushikiextra;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;

public class ReworkedRankyakuAbility extends Ability {
    public static final AbilityCore<ReworkedRankyakuAbility> INSTANCE = new AbilityCore.Builder<ReworkedRankyakuAbility>("Rankyaku", AbilityCategory.RACIAL, ReworkedRankyakuAbility::new).setUnlockCheck(ReworkedRankyakuAbility::canUnlock).build();

    public ReworkedRankyakuAbility(AbilityCore<ReworkedRankyakuAbility> core) { super(core); }

    /** A human may learn it. */
    private static boolean canUnlock(LivingEntity entity) { return EntityStatsCapability.get(entity).isHuman(); }
}
