package net.melvitro.humanrework.mixins.cartaddon;

import net.melvitro.humanrework.abilities.humanrework.AdrenalineRushAbility;
import net.melvitro.humanrework.abilities.humanrework.DeflectAbility;
import net.melvitro.humanrework.abilities.humanrework.GroundSlamAbility;
import net.melvitro.humanrework.abilities.humanrework.GutPunchAbility;
import net.melvitro.humanrework.abilities.humanrework.RockThrowAbility;
import net.melvitro.humanrework.abilities.humanrework.SuplexAbility;
import net.melvitro.humanrework.abilities.humanrework.TackleAbility;
import net.mrmagicalcart.cartaddon.abilities.rokushikiextra.ReworkedSoruAbility;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.charactercreator.CharacterCreatorSelectionMap;

/**
 * Mixin of the character creator's SelectionInfo
 * Replaces the top abilities starting with ReworkedSoru by humanrework's custom CTs
 */

@Mixin(CharacterCreatorSelectionMap.SelectionInfo.class)
public abstract class HumanTopAbilitiesMixin {

    /**
     * This is a semi-hack method. It will check whether the first ability of the
     * array is "ReworkedSoruAbility", and if so it'll replace the
     * whole array with the customized one, containing the CTs that will look like Humans&Hito
     */
    @ModifyVariable(method = "addTopAbilities", at = @At("HEAD"), argsOnly = true, ordinal = 0, remap = false)
    private AbilityCore<?>[] humanrework$replaceHumanAbilities(AbilityCore<?>[] abilities) {
        // The first ability will be our key to replace everything
        if (abilities.length > 0 && abilities[0] == ReworkedSoruAbility.INSTANCE) {
            // The replacement list is used in place of the given one whenever the first entry is
            // ReworkedSoru, whatever the rest of the array holds.
            return new AbilityCore[] {
                    GutPunchAbility.INSTANCE,
                    GroundSlamAbility.INSTANCE,
                    RockThrowAbility.INSTANCE,
                    SuplexAbility.INSTANCE,
                    TackleAbility.INSTANCE,
                    AdrenalineRushAbility.INSTANCE,
                    DeflectAbility.INSTANCE
            };
        }
        // Arrays that are empty or start with any other ability pass through unchanged.
        return abilities;
    }
}
