// Stand-in for the base mod's ModAbilityPools.
package xyz.pixelatedw.mineminenomi.init;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityPool2;

/**
 * Three pools, each made from its id.
 */
public class ModAbilityPools {
    public static final AbilityPool2 DODGE_ABILITY = new AbilityPool2("dodge_ability");
    public static final AbilityPool2 GEPPO_LIKE = new AbilityPool2("geppo_like");
    public static final AbilityPool2 TEKKAI_LIKE = new AbilityPool2("tekkai_like");
}
