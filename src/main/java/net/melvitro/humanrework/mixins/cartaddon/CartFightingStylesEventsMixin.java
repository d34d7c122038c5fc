package net.melvitro.humanrework.mixins.cartaddon;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.mrmagicalcart.cartaddon.events.CartFightingStylesEvents;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.init.ModAbilities;

/**
 * Mixin of the cart addon's CartFightingStylesEvents
 * Adds Human and Hito Hito no Mi multipliers for the fighting style bonuses
 */

@Mixin(value = CartFightingStylesEvents.class, remap = false)
public abstract class CartFightingStylesEventsMixin {
    /**
     * Factor applied to each bonus tag that is present, e.g. a stored bonus of 4.0 becomes 5.0.
     */
    private static final double HUMAN_HITO_MULTIPLIER = 1.25;

    /**
     * Runs at TAIL so the cart addon's handler has already written its bonus tags; injecting
     * earlier would have nothing to scale.
     */
    @Inject(method = "onItemChange(Lnet/minecraftforge/event/entity/living/LivingEquipmentChangeEvent;)V", at = @At("TAIL"))
    private static void humanrework$applyHumanAndHitoBonuses(LivingEquipmentChangeEvent event, CallbackInfo ci) {
        LivingEntity entity = event.getEntityLiving();
        ItemStack stack = event.getTo();
        // Empty stacks and stacks without an NBT compound are skipped, which also keeps the tag
        // lookups in multiplyTag from reading a missing compound.
        if (stack.func_190926_b() || !stack.func_77942_o()) return;
        boolean receivesBonus = EntityStatsCapability.get(entity).isHuman() || DevilFruitCapability.get(entity).hasDevilFruit(ModAbilities.HITO_HITO_NO_MI);
        if (!receivesBonus) return;

        // Multiply for every type of bonus tag added by this handler
        humanrework$multiplyTag(stack, "bludgeonBonus");
        // A tag that the handler did not rewrite this time still holds the value scaled last time,
        // so it is not scaled once more.
        humanrework$multiplyTag(stack, "swordsmanBonus");
        humanrework$multiplyTag(stack, "santoryuBonus");
        humanrework$multiplyTag(stack, "nitoryuAttackBonus");
        humanrework$multiplyTag(stack, "nitoryuSpeedBonus");
        humanrework$multiplyTag(stack, "daggerBonus");
        humanrework$multiplyTag(stack, "daggerSpeedBonus");
        humanrework$multiplyTag(stack, "hasshokenBonus");
        humanrework$multiplyTag(stack, "saberAttackBonus");
        humanrework$multiplyTag(stack, "saberSpeedBonus");
        humanrework$multiplyTag(stack, "axeBonus");
        humanrework$multiplyTag(stack, "greatBladeAttackBonus");
        humanrework$multiplyTag(stack, "spearBonus");
        humanrework$multiplyTag(stack, "shieldBonus");
        humanrework$multiplyTag(stack, "marksmenBonus");
    }

    

    /**
     * Tags that are absent are left alone, so the method can be called for every known name
     * without creating entries. The scaled value is also kept under "humanrework$" and the tag's
     * name; a tag that still holds it is not scaled again.
     */
    private static void humanrework$multiplyTag(ItemStack stack, String tagName) {
        if (stack.func_77978_p().func_74764_b(tagName) && stack.func_77978_p().func_74769_h(tagName) != stack.func_77978_p().func_74769_h("humanrework$" + tagName)) {
            // The value is read as a double; 2.0 becomes 2.5.
            double original = stack.func_77978_p().func_74769_h(tagName);
            stack.func_77978_p().func_74780_a(tagName, original * HUMAN_HITO_MULTIPLIER);
            stack.func_77978_p().func_74780_a("humanrework$" + tagName, original * HUMAN_HITO_MULTIPLIER);
        }
    }
}
