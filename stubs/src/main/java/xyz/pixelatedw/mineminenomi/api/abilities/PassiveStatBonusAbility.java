// Stand-in for the base mod's PassiveStatBonusAbility: attribute modifiers worked out each tick, held while its check passes.
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;

public abstract class PassiveStatBonusAbility extends Ability {
    private final Map<Attribute, Function<LivingEntity, AttributeModifier>> attributes = new LinkedHashMap<>();

    public PassiveStatBonusAbility(AbilityCore<?> core) {
        super(core);
        addTickEvent((entity, ability) -> attributes.forEach((attribute, modifier) -> {
            ModifiableAttributeInstance instance = entity.func_110148_a(attribute);
            AttributeModifier value = modifier.apply(entity);
            instance.func_188479_b(value.func_111167_a());
            if (getCheck().test(entity)) instance.func_233767_b_(value);
        }));
    }

    protected void pushDynamicAttribute(Attribute attribute, Function<LivingEntity, AttributeModifier> modifier) { attributes.put(attribute, modifier); }

    public abstract Predicate<LivingEntity> getCheck();
}
