// Stand-in for the base mod's IAbility: an ability made from its core.
package xyz.pixelatedw.mineminenomi.api.abilities;

public interface IAbility {
    AbilityCore<?> getCore();
}
