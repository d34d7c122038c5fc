package net.melvitro.humanrework.mixins;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.pixelatedw.mineminenomi.api.helpers.ItemsHelper;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.events.FightingStylesEvents;
import xyz.pixelatedw.mineminenomi.init.ModAbilities;

@Mixin(value = FightingStylesEvents.class, remap = false)
public abstract class FightingStylesEventsMixin {

    /**
     * Injeta lógica para modificar o Swordsman Bonus da espada equipada.
     */
    @Inject(method = "onItemChange", at = @At("TAIL"))
    private static void humanrework$onItemChange(LivingEquipmentChangeEvent event, CallbackInfo ci) {
        // Runs at TAIL, after the original handler has written swordsmanBonus into the stack's
        // tag.
        LivingEntity entity = event.getEntityLiving();
        ItemStack stack = event.getTo();

        // An empty stack is skipped before any tag is read.
        if (stack.func_190926_b()) return;      // Saiu da checagem pois tá vazio

        if (!ItemsHelper.isSword(stack)) return;    // Saiu da checagem, já que não é uma espada

        if (!EntityStatsCapability.get(entity).isSwordsman()) return;   // Saiu da checagem, já que não é espadachim

        // Adiciona o multiplicador para humanos e Hito-Hito
        if (EntityStatsCapability.get(entity).isHuman() || DevilFruitCapability.get(entity).hasDevilFruit(ModAbilities.HITO_HITO_NO_MI)) {
            // Scales the stored bonus in place, e.g. 2.0 becomes 2.5; the stack's tag is read
            // again and the result written back on every change event for this item.
            double originalbonus = stack.func_77978_p().func_74769_h("swordsmanBonus");
            stack.func_77978_p().func_74780_a("swordsmanBonus", originalbonus * 1.25);
        }

    }

}
