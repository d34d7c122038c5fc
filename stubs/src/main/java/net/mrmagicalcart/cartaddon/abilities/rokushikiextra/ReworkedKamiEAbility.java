// Stand-in for the cart addon's Kami-E ability: its core, unlocked by its own static check.
package net.mrmagicalcart.cartaddon.abilities.rokushikiextra;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;

public class ReworkedKamiEAbility extends Ability {
    public static final AbilityCore<ReworkedKamiEAbility> INSTANCE = new AbilityCore.Builder<ReworkedKamiEAbility>("Kami-E", AbilityCategory.RACIAL, ReworkedKamiEAbility::new).setUnlockCheck(ReworkedKamiEAbility::canUnlock).build();

    public ReworkedKamiEAbility(AbilityCore<ReworkedKamiEAbility> core) { super(core); }

    /** A human may learn it. */
    private static boolean canUnlock(LivingEntity entity) { return EntityStatsCapability.get(entity).isHuman(); }
}
