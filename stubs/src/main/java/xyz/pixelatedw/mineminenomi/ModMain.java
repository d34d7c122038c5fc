// Stand-in for the base mod's start: registers its entity types and event handlers, and builds the character creator's human row.
package xyz.pixelatedw.mineminenomi;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import xyz.pixelatedw.mineminenomi.abilities.rokushiki.GeppoAbility;
import xyz.pixelatedw.mineminenomi.abilities.rokushiki.KamieAbility;
import xyz.pixelatedw.mineminenomi.abilities.rokushiki.RankyakuAbility;
import xyz.pixelatedw.mineminenomi.abilities.rokushiki.RokuoganAbility;
import xyz.pixelatedw.mineminenomi.abilities.rokushiki.ShiganAbility;
import xyz.pixelatedw.mineminenomi.abilities.rokushiki.SoruAbility;
import xyz.pixelatedw.mineminenomi.abilities.rokushiki.TekkaiAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.charactercreator.CharacterCreatorSelectionMap;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.entities.projectiles.rokushiki.RokushikiProjectiles;
import xyz.pixelatedw.mineminenomi.events.FightingStylesEvents;
import xyz.pixelatedw.mineminenomi.wypi.WyRegistry;

public class ModMain {
    public ModMain() {
        RokushikiProjectiles.init();
        WyRegistry.ENTITY_TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());
        MinecraftForge.EVENT_BUS.register(AbilityDataCapability.class);
        MinecraftForge.EVENT_BUS.register(FightingStylesEvents.class);

        CharacterCreatorSelectionMap.SelectionInfo human = new CharacterCreatorSelectionMap.SelectionInfo(new ResourceLocation("mineminenomi", "textures/gui/icons/human.png"));
        human.addTopAbilities(new AbilityCore[] { SoruAbility.INSTANCE, GeppoAbility.INSTANCE, ShiganAbility.INSTANCE, TekkaiAbility.INSTANCE, KamieAbility.INSTANCE, RankyakuAbility.INSTANCE, RokuoganAbility.INSTANCE });
        CharacterCreatorSelectionMap.RACES.put("mineminenomi:human", human);
    }
}
