// Stand-in for the cart addon's Tekkai ability: its core, unlocked by its own static check.
package net.mrmagicalcart.cartaddon.abilities.rokushikiextra;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;

public class ReworkedTekkaiAbility extends Ability {
    public static final AbilityCore<ReworkedTekkaiAbility> INSTANCE = new AbilityCore.Builder<ReworkedTekkaiAbility>("Tekkai", AbilityCategory.RACIAL, ReworkedTekkaiAbility::new).setUnlockCheck(ReworkedTekkaiAbility::canUnlock).build();

    public ReworkedTekkaiAbility(AbilityCore<ReworkedTekkaiAbility> core) { super(core); }

    /** A human may learn it. */
    private static boolean canUnlock(LivingEntity entity) { return EntityStatsCapability.get(entity).isHuman(); }
}
