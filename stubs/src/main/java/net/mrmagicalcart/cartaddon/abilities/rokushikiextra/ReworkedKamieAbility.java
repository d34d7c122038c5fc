// Stand-in for the cart addon's Kami-E ability: its core, unlocked by its own static check.
package net.mrmagicalcart.cartaddon.abilities.rokushikiextra;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;

public class ReworkedKamieAbility extends Ability {
    public static final AbilityCore<ReworkedKamieAbility> INSTANCE = new AbilityCore.Builder<ReworkedKamieAbility>("Kami-E", AbilityCategory.RACIAL, ReworkedKamieAbility::new).setUnlockCheck(ReworkedKamieAbility::canUnlock).build();

    public ReworkedKamieAbility(AbilityCore<ReworkedKamieAbility> core) { super(core); }

    /** A human may learn it. */
    private static boolean canUnlock(LivingEntity entity) { return EntityStatsCapability.get(entity).isHuman(); }
}
