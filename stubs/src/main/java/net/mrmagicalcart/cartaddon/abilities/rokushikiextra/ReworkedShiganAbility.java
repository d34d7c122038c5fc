// Stand-in for the cart addon's Shigan ability: its core, unlocked by its own static check.
package net.mrmagicalcart.cartaddon.abilities.rokushikiextra;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;

public class ReworkedShiganAbility extends Ability {
    public static final AbilityCore<ReworkedShiganAbility> INSTANCE = new AbilityCore.Builder<ReworkedShiganAbility>("Shigan", AbilityCategory.RACIAL, ReworkedShiganAbility::new).setUnlockCheck(ReworkedShiganAbility::canUnlock).build();

    public ReworkedShiganAbility(AbilityCore<ReworkedShiganAbility> core) { super(core); }

    /** A human may learn it. */
    private static boolean canUnlock(LivingEntity entity) { return EntityStatsCapability.get(entity).isHuman(); }
}
