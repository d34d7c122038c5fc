// The example (the host's part): loads the mod as Forge would and prints what the game now holds.
package net.minecraftforge.fml.loading;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.DeferredRegister;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.animations.AnimationId;
import xyz.pixelatedw.mineminenomi.api.charactercreator.CharacterCreatorSelectionMap;
import xyz.pixelatedw.mineminenomi.api.charactercreator.StyleId;
import xyz.pixelatedw.mineminenomi.api.enums.AbilityCommandGroup;

public class Example {
    public static void main(String[] args) throws Exception {
        ModLoader.load();
        AbilityCommandGroup.GROUPS.forEach((group, abilities) -> {
            System.out.println("Command group " + group + ":");
            Arrays.stream(abilities.get()).forEach(core -> System.out.println("  " + core.getRegistryName() + "  (" + core.getName() + ")"));
        });
        for (DeferredRegister<?> register : DeferredRegister.ALL)
            for (RegistryObject<?> object : register.getEntries()) {
                if (object.get() instanceof StyleId) {
                    CharacterCreatorSelectionMap.SelectionInfo info = ((StyleId) object.get()).getSelectionInfo();
                    System.out.println("Style " + object.getId() + "\n  top row:    " + names(info.getTopAbilities()) + "\n  bottom row: " + names(info.getBottomAbilities()));
                } else if (!(object.get() instanceof AbilityCore)) System.out.println(register.type.getSimpleName() + " " + object.getId());
            }
        AnimationId.REGISTERED.keySet().forEach(id -> System.out.println("Animation " + id));
        RenderingRegistry.RENDERERS.forEach((type, factory) -> System.out.println("Renderer for " + type.getRegistryName() + ": " + factory));
        CharacterCreatorSelectionMap.RACES.forEach((race, info) -> System.out.println("Race row " + race + ": " + names(info.getTopAbilities())));
    }

    private static String names(List<AbilityCore<?>> cores) { return cores.stream().map(core -> core.getRegistryName() != null ? core.getRegistryName().toString() : core.getName()).collect(Collectors.joining(", ")); }
}
