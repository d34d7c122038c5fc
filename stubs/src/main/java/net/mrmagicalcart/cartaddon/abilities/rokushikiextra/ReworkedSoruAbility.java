// Stand-in for the cart addon's Soru ability: its core, unlocked by its own static check.
package net.mrmagicalcart.cartaddon.abilities.rokushikiextra;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;

public class ReworkedSoruAbility extends Ability {
    public static final AbilityCore<ReworkedSoruAbility> INSTANCE = new AbilityCore.Builder<ReworkedSoruAbility>("Soru", AbilityCategory.RACIAL, ReworkedSoruAbility::new).setUnlockCheck(ReworkedSoruAbility::canUnlock).build();

    public ReworkedSoruAbility(AbilityCore<ReworkedSoruAbility> core) { super(core); }

    /** A human may learn it. */
    private static boolean canUnlock(LivingEntity entity) { return EntityStatsCapability.get(entity).isHuman(); }
}
