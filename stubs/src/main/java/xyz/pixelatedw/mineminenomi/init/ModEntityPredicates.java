// Stand-in for the base mod's ModEntityPredicates: with no factions here, everyone but the entity is its enemy.
package xyz.pixelatedw.mineminenomi.init;

import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;

public class ModEntityPredicates {
    public static Predicate<Entity> getEnemyFactions(LivingEntity entity) { return target -> target != entity; }
}
