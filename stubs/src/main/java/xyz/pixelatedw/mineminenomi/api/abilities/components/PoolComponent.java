// Stand-in for the base mod's PoolComponent: the pools an ability belongs to.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityPool2;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public class PoolComponent extends AbilityComponent<IAbility> {
    private final List<AbilityPool2> pools = new ArrayList<>();

    public PoolComponent(IAbility ability, AbilityPool2 pool, AbilityPool2... pools) {
        super(ability);
        this.pools.add(pool);
        this.pools.addAll(Arrays.asList(pools));
    }
}
