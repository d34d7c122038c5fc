// Stand-in for the cart addon's fighting style events: a swordsman's sword, taken in hand, gets the addon's saber bonus and, as in the base mod, its swordsman bonus.
package net.mrmagicalcart.cartaddon.events;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import xyz.pixelatedw.mineminenomi.api.helpers.ItemsHelper;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;

public class CartFightingStylesEvents {
    /** One more point of saber bonus for each 5000 doriki, of swordsman bonus for each 10000. */
    @SubscribeEvent
    public static void onItemChange(LivingEquipmentChangeEvent event) {
        LivingEntity entity = event.getEntityLiving();
        ItemStack stack = event.getTo();
        if (event.getSlot() == EquipmentSlotType.MAINHAND && ItemsHelper.isSword(stack) && EntityStatsCapability.get(entity).isSwordsman()) {
            stack.func_196082_o().func_74780_a("saberAttackBonus", 1 + EntityStatsCapability.get(entity).getDoriki() / 5000);
            stack.func_196082_o().func_74780_a("swordsmanBonus", 1 + EntityStatsCapability.get(entity).getDoriki() / 10000);
        }
    }
}
