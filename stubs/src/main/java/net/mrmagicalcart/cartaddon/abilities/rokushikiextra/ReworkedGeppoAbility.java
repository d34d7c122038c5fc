// Stand-in for the cart addon's Geppo ability: its core, unlocked by its own static check.
package net.mrmagicalcart.cartaddon.abilities.rokushikiextra;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;

public class ReworkedGeppoAbility extends Ability {
    public static final AbilityCore<ReworkedGeppoAbility> INSTANCE = new AbilityCore.Builder<ReworkedGeppoAbility>("Geppo", AbilityCategory.RACIAL, ReworkedGeppoAbility::new).setUnlockCheck(ReworkedGeppoAbility::canUnlock).build();

    public ReworkedGeppoAbility(AbilityCore<ReworkedGeppoAbility> core) { super(core); }

    /** A human may learn it. */
    private static boolean canUnlock(LivingEntity entity) { return EntityStatsCapability.get(entity).isHuman(); }
}
