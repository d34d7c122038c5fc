// Stand-in for the base mod's AbilityCommandGroup: named groups of abilities for its commands.
package xyz.pixelatedw.mineminenomi.api.enums;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class AbilityCommandGroup {
    public static final Map<String, Supplier<AbilityCore[]>> GROUPS = new LinkedHashMap<>();

    public static void create(String name, Supplier<AbilityCore[]> abilities) { GROUPS.put(name, abilities); }
}
