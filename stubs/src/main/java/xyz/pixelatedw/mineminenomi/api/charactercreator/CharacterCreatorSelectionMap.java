// Stand-in for the base mod's CharacterCreatorSelectionMap: the character creator's rows of abilities per race.
package xyz.pixelatedw.mineminenomi.api.charactercreator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;

public class CharacterCreatorSelectionMap {
    public static final Map<String, SelectionInfo> RACES = new LinkedHashMap<>();

    public static class SelectionInfo {
        private final List<AbilityCore<?>> topAbilities = new ArrayList<>(), bottomAbilities = new ArrayList<>();

        /** The icon is drawn by the character creator, which is not drawn here. */
        public SelectionInfo(ResourceLocation icon) {
        }

        public void addTopAbilities(AbilityCore<?>[] abilities) { topAbilities.addAll(Arrays.asList(abilities)); }
        public void addBottomAbilities(AbilityCore<?>[] abilities) { bottomAbilities.addAll(Arrays.asList(abilities)); }
        public List<AbilityCore<?>> getTopAbilities() { return topAbilities; }
        public List<AbilityCore<?>> getBottomAbilities() { return bottomAbilities; }
    }
}
