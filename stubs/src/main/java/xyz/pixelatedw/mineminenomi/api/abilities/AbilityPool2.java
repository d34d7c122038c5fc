// Stand-in for the base mod's AbilityPool2: a named group of abilities.
package xyz.pixelatedw.mineminenomi.api.abilities;

public class AbilityPool2 {
    private final String name;

    public AbilityPool2(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
