// Stand-in for the base mod's RangeComponent: the living targets around the user or along its look.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityStat;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.wypi.WyHelper;

public class RangeComponent extends AbilityComponent<IAbility> {
    public RangeComponent(IAbility ability) { super(ability); }

    public static AbilityDescriptionLine.IDescriptionLine<IAbility> getTooltip(float range, RangeType type) { return AbilityStat.line("Range", range, range); }

    public List<LivingEntity> getTargetsInArea(LivingEntity entity, float radius) { return WyHelper.getNearbyLiving(entity.func_213303_ch(), entity.field_70170_p, radius, target -> target != entity); }

    /** The targets whose box a box of the given width, moved along the look from the user's eyes, meets first, nearest first. */
    public List<LivingEntity> getTargetsInLine(LivingEntity entity, float distance, float width) {
        Vector3d eyes = entity.func_213303_ch().func_72441_c(0, entity.func_70047_e() - width / 2, 0);
        Map<LivingEntity, Double> reached = new HashMap<>();
        for (double step = 0; step <= distance; step += 0.1) {
            AxisAlignedBB box = AxisAlignedBB.of(eyes.func_178787_e(entity.func_70040_Z().func_186678_a(step)), width, width);
            for (Entity target : entity.field_70170_p.entities)
                if (target instanceof LivingEntity && target != entity && !target.field_70128_L && box.func_72326_a(target.func_174813_aQ())) reached.putIfAbsent((LivingEntity) target, step);
        }
        List<LivingEntity> targets = new ArrayList<>(reached.keySet());
        targets.sort(Comparator.comparingDouble(reached::get));
        return targets;
    }

    public enum RangeType { LINE, AOE }
}
