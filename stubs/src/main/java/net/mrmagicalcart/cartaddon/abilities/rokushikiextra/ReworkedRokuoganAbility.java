// Stand-in for the cart addon's Rokuogan ability: its core, unlocked by its own static check.
package net.mrmagicalcart.cartaddon.abilities.rokushikiextra;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;

public class ReworkedRokuoganAbility extends Ability {
    public static final AbilityCore<ReworkedRokuoganAbility> INSTANCE = new AbilityCore.Builder<ReworkedRokuoganAbility>("Rokuogan", AbilityCategory.RACIAL, ReworkedRokuoganAbility::new).setUnlockCheck(ReworkedRokuoganAbility::canUnlock).build();

    public ReworkedRokuoganAbility(AbilityCore<ReworkedRokuoganAbility> core) { super(core); }

    /** A human may learn it. */
    private static boolean canUnlock(LivingEntity entity) { return EntityStatsCapability.get(entity).isHuman(); }
}
