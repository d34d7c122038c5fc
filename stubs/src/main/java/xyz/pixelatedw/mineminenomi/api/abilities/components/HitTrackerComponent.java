// Stand-in for the base mod's HitTrackerComponent: lets each target be hit once a use.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public class HitTrackerComponent extends AbilityComponent<IAbility> {
    private final Set<Entity> hits = new HashSet<>();

    public HitTrackerComponent(IAbility ability) { super(ability); }

    public boolean canHit(Entity target) { return hits.add(target); }

    @Override public void use(LivingEntity entity) { hits.clear(); }
}
