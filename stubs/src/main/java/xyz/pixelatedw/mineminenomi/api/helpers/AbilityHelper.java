// Stand-in for the base mod's AbilityHelper.
package xyz.pixelatedw.mineminenomi.api.helpers;

import java.util.Arrays;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import org.apache.commons.lang3.tuple.Pair;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityStat;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityUseResult;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class AbilityHelper {
    /** The description's lines; with no language loaded, their English text. */
    @SafeVarargs
    public static ITextComponent[] registerDescriptionText(String modid, String key, Pair<String, String>... lines) {
        return Arrays.stream(lines).map(line -> new StringTextComponent(line.getKey())).toArray(ITextComponent[]::new);
    }

    public static AbilityDescriptionLine.IDescriptionLine<IAbility> createShortLongCooldownStat(float shortCooldown, float longCooldown) { return AbilityStat.line("Cooldown", shortCooldown / 20, longCooldown / 20); }

    /** Brawler abilities need an empty main hand. */
    public static AbilityUseResult canUseBrawlerAbilities(LivingEntity entity, IAbility ability) { return entity.func_184614_ca().func_190926_b() ? AbilityUseResult.success() : AbilityUseResult.fail(); }

    /** Momentum abilities need a user free to move. */
    public static AbilityUseResult canUseMomentumAbilities(LivingEntity entity, IAbility ability) { return entity.func_70644_a(ModEffects.MOVEMENT_BLOCKED.get()) ? AbilityUseResult.fail() : AbilityUseResult.success(); }

    public static void setDeltaMovement(Entity entity, Vector3d motion) { entity.func_213317_d(motion); }
    public static void setDeltaMovement(Entity entity, double x, double y, double z) { entity.func_213317_d(new Vector3d(x, y, z)); }
}
