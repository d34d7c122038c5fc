// Stand-in for the cart addon's start: registers its event handlers and builds its human row of the character creator.
package net.mrmagicalcart.cartaddon;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.mrmagicalcart.cartaddon.abilities.rokushikiextra.ReworkedGeppoAbility;
import net.mrmagicalcart.cartaddon.abilities.rokushikiextra.ReworkedKamieAbility;
import net.mrmagicalcart.cartaddon.abilities.rokushikiextra.ReworkedRankyakuAbility;
import net.mrmagicalcart.cartaddon.abilities.rokushikiextra.ReworkedRokuoganAbility;
import net.mrmagicalcart.cartaddon.abilities.rokushikiextra.ReworkedShiganAbility;
import net.mrmagicalcart.cartaddon.abilities.rokushikiextra.ReworkedSoruAbility;
import net.mrmagicalcart.cartaddon.abilities.rokushikiextra.ReworkedTekkaiAbility;
import net.mrmagicalcart.cartaddon.events.CartFightingStylesEvents;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.charactercreator.CharacterCreatorSelectionMap;

public class CartAddon {
    public CartAddon() {
        MinecraftForge.EVENT_BUS.register(CartFightingStylesEvents.class);

        CharacterCreatorSelectionMap.SelectionInfo human = new CharacterCreatorSelectionMap.SelectionInfo(new ResourceLocation("cartaddon", "textures/gui/icons/human.png"));
        human.addTopAbilities(new AbilityCore[] { ReworkedSoruAbility.INSTANCE, ReworkedGeppoAbility.INSTANCE, ReworkedShiganAbility.INSTANCE, ReworkedTekkaiAbility.INSTANCE, ReworkedKamieAbility.INSTANCE, ReworkedRankyakuAbility.INSTANCE, ReworkedRokuoganAbility.INSTANCE });
        CharacterCreatorSelectionMap.RACES.put("cartaddon:human", human);
    }
}
