// Stand-in for the base mod's AbilityComponent: a part of an ability, ticked with it and told of each use.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public abstract class AbilityComponent<A extends IAbility> {
    protected final A ability;

    protected AbilityComponent(A ability) { this.ability = ability; }

    public void tick(LivingEntity entity) {
    }

    public void use(LivingEntity entity) {
    }

    /** Event handlers run in order of priority, lowest first. */
    protected static class Events {
        private final List<Map.Entry<Integer, BiConsumer<LivingEntity, IAbility>>> handlers = new ArrayList<>();

        void add(int priority, BiConsumer<LivingEntity, IAbility> handler) {
            handlers.add(new java.util.AbstractMap.SimpleEntry<>(priority, handler));
            handlers.sort(Comparator.comparingInt(Map.Entry::getKey));
        }

        void run(LivingEntity entity, IAbility ability) { handlers.forEach(handler -> handler.getValue().accept(entity, ability)); }
    }
}
