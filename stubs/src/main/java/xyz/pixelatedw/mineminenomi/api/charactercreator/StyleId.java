// Stand-in for the base mod's StyleId: a fighting style of the character creator, with its rows.
package xyz.pixelatedw.mineminenomi.api.charactercreator;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class StyleId extends ForgeRegistryEntry<StyleId> {
    private final CharacterCreatorSelectionMap.SelectionInfo info;

    /** The flag and the number order the style on the character creator's screen, which is not drawn here. */
    public StyleId(CharacterCreatorSelectionMap.SelectionInfo info, boolean flag, int number) { this.info = info; }

    public CharacterCreatorSelectionMap.SelectionInfo getSelectionInfo() { return info; }
}
