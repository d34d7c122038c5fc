// Stand-in for the base mod's Black Leg passive: its bonus, worked out for the entity that holds it.
package xyz.pixelatedw.mineminenomi.abilities.blackleg;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;

public class BlackLegPassiveBonusesAbility extends Ability {
    public static final AbilityCore<BlackLegPassiveBonusesAbility> INSTANCE = new AbilityCore.Builder<BlackLegPassiveBonusesAbility>("Black Leg Passive Bonuses", AbilityCategory.STYLE, BlackLegPassiveBonusesAbility::new).build();

    public BlackLegPassiveBonusesAbility(AbilityCore<BlackLegPassiveBonusesAbility> core) { super(core); }

    /** One more point of bonus for each 10000 doriki. */
    public double getBonus(LivingEntity entity) { return 1 + EntityStatsCapability.get(entity).getDoriki() / 10000; }
}
