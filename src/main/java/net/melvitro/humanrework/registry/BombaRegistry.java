/*
 * Collects the mod's ability cores and character-creator styles in two deferred registers under
 * the humanrework namespace, each keyed by an id made from a display name. Names that differ only
 * in case or punctuation map to the same id.
 */
package net.melvitro.humanrework.registry;

import java.util.Locale;
import java.util.function.Supplier;

import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.charactercreator.StyleId;

public class BombaRegistry {

    public static final DeferredRegister<AbilityCore<?>> ABILITIES = DeferredRegister.create(AbilityCore.class, "humanrework");
    public static final DeferredRegister<StyleId> STYLES = DeferredRegister.create(StyleId.class, "humanrework");

    /**
     * Registers the core as "humanrework:" followed by its name in snake case, e.g. "Soru Step" as
     * "humanrework:soru_step".
     */
    public static RegistryObject<AbilityCore<?>> registerAbility(AbilityCore<?> core) {
        return ABILITIES.register(toId(core.getName()), () -> core);
    }

    public static RegistryObject<StyleId> registerStyle(String name, Supplier<StyleId> style) {
        return STYLES.register(toId(name), style);
    }

    /**
     * Lower-cases with the root locale, turns each run of other characters into one underscore,
     * then strips one leading and one trailing underscore, so "Kami-E: Zanshin!" becomes
     * "kami_e_zanshin_" and then "kami_e_zanshin".
     */
    private static String toId(String name) {
        return name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "_").replaceAll("^_|_$", "");
    }
}
