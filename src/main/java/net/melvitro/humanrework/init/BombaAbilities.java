/*
 * Builds two fixed lists of ability cores, the Rokushiki techniques and the human rework set, and
 * registers both when register is called with the mod event bus. register first attaches the
 * BombaRegistry.ABILITIES register to the bus. It then sends each list through registerAbilities,
 * which drops null entries and hands the rest to BombaRegistry.registerAbility, and creates a
 * command group backed by that same list. Because registration and the command group read the same
 * array, a change to either list affects both.
 */
package net.melvitro.humanrework.init;

import java.util.Arrays;
import java.util.Objects;

import net.melvitro.humanrework.abilities.humanrework.AdrenalineRushAbility;
import net.melvitro.humanrework.abilities.humanrework.DeflectAbility;
import net.melvitro.humanrework.abilities.humanrework.GroundSlamAbility;
import net.melvitro.humanrework.abilities.humanrework.GutPunchAbility;
import net.melvitro.humanrework.abilities.humanrework.RockThrowAbility;
import net.melvitro.humanrework.abilities.humanrework.SuplexAbility;
import net.melvitro.humanrework.abilities.humanrework.TackleAbility;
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

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.enums.AbilityCommandGroup;

public class BombaAbilities {

    /**
     * Fourteen entries: the passive, the six reworked base techniques, Rokuogan, then six advanced
     * variants. BombaFightingStyles keeps its own copy of these cores, so a new technique has to
     * be added there too.
     */
    public static final AbilityCore[] ROKUSHIKI_ABILITIES = {
        RokushikiPassive.INSTANCE,
        ReworkedGeppoAbility.INSTANCE,
        ReworkedSoruAbility.INSTANCE,
        ReworkedShiganAbility.INSTANCE,
        ReworkedTekkaiAbility.INSTANCE,
        ReworkedKamiEAbility.INSTANCE,
        ReworkedRankyakuAbility.INSTANCE,
        RokushikiOgiRokuoganAbility.INSTANCE,
        KamisoriAbility.INSTANCE,
        SoruStepAbility.INSTANCE,
        ShiganOrenAbility.INSTANCE,
        TekkaiUtsugiAbility.INSTANCE,
        KamieZanshinAbility.INSTANCE,
        RankyakuAmaneDachiAbility.INSTANCE
    };

    public static final AbilityCore[] HUMAN_ABILITIES = {
        RockThrowAbility.INSTANCE,
        GroundSlamAbility.INSTANCE,
        AdrenalineRushAbility.INSTANCE,
        TackleAbility.INSTANCE,
        DeflectAbility.INSTANCE,
        GutPunchAbility.INSTANCE,
        SuplexAbility.INSTANCE
    };

    private static void registerAbilities(AbilityCore[] abilities) {
        // A null entry is skipped silently, so an unset INSTANCE is left out of registration
        // without an error.
        Arrays.stream(abilities).filter(Objects::nonNull).forEach(BombaRegistry::registerAbility);
    }

    public static void register(IEventBus bus) {
        BombaRegistry.ABILITIES.register(bus);

        registerAbilities(ROKUSHIKI_ABILITIES);
        // The supplier returns the array field itself, so the group sees whatever cores the array
        // holds when it is read.
        AbilityCommandGroup.create("ROKUSHIKI", () -> ROKUSHIKI_ABILITIES);

        registerAbilities(HUMAN_ABILITIES);
        AbilityCommandGroup.create("HUMAN_REWORK", () -> HUMAN_ABILITIES);

    }


}
