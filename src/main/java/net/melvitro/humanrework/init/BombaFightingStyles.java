/*
 * Registers the Rokushiki fighting style for the character creator, shown with the
 * BombaResources.ROKUSHIKI icon. The top row holds the six reworked base techniques and Rokuogan,
 * and the bottom row holds the passive plus six advanced techniques. The entry is built by a
 * supplier handed to BombaRegistry.registerStyle, and register attaches the STYLES register to the
 * event bus.
 */
package net.melvitro.humanrework.init;

import net.melvitro.humanrework.abilities.rokushiki.ReworkedGeppoAbility;
import net.melvitro.humanrework.abilities.rokushiki.ReworkedKamiEAbility;
import net.melvitro.humanrework.abilities.rokushiki.ReworkedRankyakuAbility;
import net.melvitro.humanrework.abilities.rokushiki.ReworkedShiganAbility;
import net.melvitro.humanrework.abilities.rokushiki.ReworkedSoruAbility;
import net.melvitro.humanrework.abilities.rokushiki.ReworkedTekkaiAbility;
import net.melvitro.humanrework.abilities.rokushiki.RokushikiOgiRokuoganAbility;
import net.melvitro.humanrework.abilities.rokushiki.RokushikiPassive;
import net.melvitro.humanrework.abilities.rokushiki.advanced.KamieZanshinAbility;
import net.melvitro.humanrework.abilities.rokushiki.advanced.KamisoriAbility;
import net.melvitro.humanrework.abilities.rokushiki.advanced.RankyakuAmaneDachiAbility;
import net.melvitro.humanrework.abilities.rokushiki.advanced.ShiganOrenAbility;
import net.melvitro.humanrework.abilities.rokushiki.advanced.SoruStepAbility;
import net.melvitro.humanrework.abilities.rokushiki.advanced.TekkaiUtsugiAbility;
import net.melvitro.humanrework.registry.BombaRegistry;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.charactercreator.CharacterCreatorSelectionMap;
import xyz.pixelatedw.mineminenomi.api.charactercreator.StyleId;

public class BombaFightingStyles {

    public static final RegistryObject<StyleId> ROKUSHIKI = BombaRegistry.registerStyle("Rokushiki", () -> {
        CharacterCreatorSelectionMap.SelectionInfo info = new CharacterCreatorSelectionMap.SelectionInfo(BombaResources.ROKUSHIKI);
        // The first core is ReworkedGeppoAbility rather than the base Soru, so RaceRegistryMixin
        // leaves this list unchanged.
        info.addTopAbilities(new AbilityCore[] {
            ReworkedGeppoAbility.INSTANCE,
            ReworkedSoruAbility.INSTANCE,
            ReworkedShiganAbility.INSTANCE,
            ReworkedTekkaiAbility.INSTANCE,
            ReworkedKamiEAbility.INSTANCE,
            ReworkedRankyakuAbility.INSTANCE,
            RokushikiOgiRokuoganAbility.INSTANCE
        });

        // The bottom order differs from ROKUSHIKI_ABILITIES in BombaAbilities, with Rankyaku Amane
        // Dachi before Kamie Zanshin; the two lists are kept by hand.
        info.addBottomAbilities(new AbilityCore[] {
            RokushikiPassive.INSTANCE,
            KamisoriAbility.INSTANCE,
            SoruStepAbility.INSTANCE,
            ShiganOrenAbility.INSTANCE,
            TekkaiUtsugiAbility.INSTANCE,
            RankyakuAmaneDachiAbility.INSTANCE,
            KamieZanshinAbility.INSTANCE
        });

        return new StyleId(info, true, 999);
    });

    /**
     * Calling this loads the class first, so the ROKUSHIKI field and its registerStyle call are
     * already in place before STYLES is attached to the bus.
     */
    public static void register(IEventBus bus) {
        BombaRegistry.STYLES.register(bus);
    }

}
