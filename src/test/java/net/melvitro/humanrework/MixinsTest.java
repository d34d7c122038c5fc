/*
 * Checks how the mod changes the base mod and the cart addon. Their own Rokushiki cores stay
 * locked, both human race rows of the character creator list the rework abilities, and humans and
 * Hito Hito no Mi users get a quarter more of several fighting bonuses. The bonus test runs one
 * loop over three entities and switches the expected factor from 1 to 1.25 after the first.
 */
package net.melvitro.humanrework;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Arrays;
import java.util.List;

import net.melvitro.humanrework.abilities.humanrework.AdrenalineRushAbility;
import net.melvitro.humanrework.abilities.humanrework.DeflectAbility;
import net.melvitro.humanrework.abilities.humanrework.GroundSlamAbility;
import net.melvitro.humanrework.abilities.humanrework.GutPunchAbility;
import net.melvitro.humanrework.abilities.humanrework.RockThrowAbility;
import net.melvitro.humanrework.abilities.humanrework.SuplexAbility;
import net.melvitro.humanrework.abilities.humanrework.TackleAbility;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.mrmagicalcart.cartaddon.abilities.rokushikiextra.*;
import org.junit.jupiter.api.Test;
import xyz.pixelatedw.mineminenomi.abilities.blackleg.BlackLegPassiveBonusesAbility;
import xyz.pixelatedw.mineminenomi.abilities.rokushiki.*;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.charactercreator.CharacterCreatorSelectionMap;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.haki.HakiDataBase;
import xyz.pixelatedw.mineminenomi.events.FightingStylesEvents;
import xyz.pixelatedw.mineminenomi.init.ModAbilities;
import xyz.pixelatedw.mineminenomi.init.ModValues;

class MixinsTest {
    private final Game game = new Game();

    @Test
    void theBaseAndCartRokushikiCanNeverBeUnlocked() {
        // Even a human player with 10000 doriki cannot unlock any of the fourteen cores, base and
        // reworked alike.
        LivingEntity human = game.human(10000);
        for (AbilityCore<?> core : new AbilityCore<?>[] { GeppoAbility.INSTANCE, SoruAbility.INSTANCE, ShiganAbility.INSTANCE, TekkaiAbility.INSTANCE, KamieAbility.INSTANCE, RankyakuAbility.INSTANCE, RokuoganAbility.INSTANCE,
                ReworkedGeppoAbility.INSTANCE, ReworkedSoruAbility.INSTANCE, ReworkedShiganAbility.INSTANCE, ReworkedTekkaiAbility.INSTANCE, ReworkedKamieAbility.INSTANCE, ReworkedRankyakuAbility.INSTANCE, ReworkedRokuoganAbility.INSTANCE })
            assertFalse(core.canUnlock(human), core.getName());
    }

    @Test
    void onlyAHumanRowIsReplacedByTheHumanReworkAbilities() {
        List<AbilityCore<?>> rework = Arrays.asList(GutPunchAbility.INSTANCE, GroundSlamAbility.INSTANCE, RockThrowAbility.INSTANCE, SuplexAbility.INSTANCE, TackleAbility.INSTANCE, AdrenalineRushAbility.INSTANCE, DeflectAbility.INSTANCE);
        // Order matters, since list equality compares position by position.
        assertEquals(rework, CharacterCreatorSelectionMap.RACES.get("mineminenomi:human").getTopAbilities());
        assertEquals(rework, CharacterCreatorSelectionMap.RACES.get("cartaddon:human").getTopAbilities());
        // A selection info built apart from the two human rows keeps exactly the abilities added
        // to it.
        CharacterCreatorSelectionMap.SelectionInfo other = new CharacterCreatorSelectionMap.SelectionInfo(null);
        other.addTopAbilities(new AbilityCore<?>[] { GeppoAbility.INSTANCE, SoruAbility.INSTANCE });
        assertEquals(Arrays.asList(GeppoAbility.INSTANCE, SoruAbility.INSTANCE), other.getTopAbilities());
    }

    @Test
    void humansAndHitoUsersGetAQuarterMoreOfTheirBonuses() {
        LivingEntity human = game.human(1000), hito = game.mob(0, 0, 0), other = game.mob(0, 0, 0);
        DevilFruitCapability.get(hito).setDevilFruit(ModAbilities.HITO_HITO_NO_MI);
        double factor = 1;
        // other comes first, so it is checked against factor 1; factor becomes 1.25 for hito and
        // then human.
        for (LivingEntity entity : new LivingEntity[] { other, hito, human }) {
            EntityStatsCapability.get(entity).setDoriki(1000);
            EntityStatsCapability.get(entity).setFightingStyle(ModValues.SWORDSMAN);
            ItemStack sword = new ItemStack(new SwordItem());
            sword.func_196082_o().func_74780_a("bludgeonBonus", 2);
            // Equipping the same sword twice checks that a repeat equip does not scale the bonuses
            // again.
            entity.func_184201_a(EquipmentSlotType.MAINHAND, sword);
            entity.func_184201_a(EquipmentSlotType.MAINHAND, sword);
            CompoundNBT tag = sword.func_77978_p();
            String who = entity == other ? "other" : entity == hito ? "hito" : "human";
            // With factor 1.25 the passive bonus and swordsmanBonus read 1.1 × 1.25 = 1.375, and
            // saberAttackBonus 1.2 × 1.25 = 1.5.
            assertEquals(1.1 * factor, BlackLegPassiveBonusesAbility.INSTANCE.createAbility().getBonus(entity), 1e-9, who);
            assertEquals(1.1 * factor, tag.func_74769_h("swordsmanBonus"), 1e-9, who);
            ItemStack baseModAlone = new ItemStack(new SwordItem());
            // Calling the base mod's equip handler directly on a fresh sword must give the same
            // swordsmanBonus, so the scaling also applies on that path.
            FightingStylesEvents.onItemChange(new LivingEquipmentChangeEvent(entity, EquipmentSlotType.MAINHAND, baseModAlone));
            assertEquals(1.1 * factor, baseModAlone.func_77978_p().func_74769_h("swordsmanBonus"), 1e-9, who + ", base mod alone");
            assertEquals(1.2 * factor, tag.func_74769_h("saberAttackBonus"), 1e-9, who);
            // bludgeonBonus starts at 2; for the boosted entities it must read 2.5, scaled once,
            // not 3.125 from scaling on both equips.
            assertEquals(2 * factor, tag.func_74769_h("bludgeonBonus"), 1e-9, who + ", a tag the handlers do not write, equipped twice");
            // Max overuse is 10 for other and 12 for the boosted ones.
            assertEquals(factor == 1 ? 10 : 12, new HakiDataBase(entity).getMaxOveruse(), who);
            factor = 1.25;
        }
    }
}
