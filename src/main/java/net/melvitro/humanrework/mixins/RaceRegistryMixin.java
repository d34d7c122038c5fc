/*
 * Rewrites the ability list given to SelectionInfo.addTopAbilities. A list starting with the base
 * mod's Soru, taken as the human race entry, is swapped for the seven human rework abilities. Any
 * other list, such as the Rokushiki style's, passes through unchanged.
 */
package net.melvitro.humanrework.mixins;

import net.melvitro.humanrework.abilities.humanrework.AdrenalineRushAbility;
import net.melvitro.humanrework.abilities.humanrework.DeflectAbility;
import net.melvitro.humanrework.abilities.humanrework.GroundSlamAbility;
import net.melvitro.humanrework.abilities.humanrework.GutPunchAbility;
import net.melvitro.humanrework.abilities.humanrework.RockThrowAbility;
import net.melvitro.humanrework.abilities.humanrework.SuplexAbility;
import net.melvitro.humanrework.abilities.humanrework.TackleAbility;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import xyz.pixelatedw.mineminenomi.abilities.rokushiki.SoruAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.charactercreator.CharacterCreatorSelectionMap;

@Mixin(CharacterCreatorSelectionMap.SelectionInfo.class)
public abstract class RaceRegistryMixin {

    /**
     * At HEAD with argsOnly and ordinal 0, the first ability-array parameter is replaced before
     * the method body reads it.
     */
    @ModifyVariable(method = "addTopAbilities",
                    at = @At("HEAD"), 
                    ordinal = 0,
                    argsOnly = true,
                    remap = false)
    private AbilityCore<?>[] humanrework$replaceVanillaHumanAbilities(AbilityCore<?>[] originalAbilities) {
        // The length check keeps an empty list from failing on index 0; the match is by reference
        // to the single Soru INSTANCE.
        if ((originalAbilities.length > 0) && (originalAbilities[0] == SoruAbility.INSTANCE)) {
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
        return originalAbilities;
    }

}
