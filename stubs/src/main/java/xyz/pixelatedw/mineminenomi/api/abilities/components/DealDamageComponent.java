// Stand-in for the base mod's DealDamageComponent: hits a target with the ability's own damage source.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityStat;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.damagesource.AbilityDamageSource;

public class DealDamageComponent extends AbilityComponent<IAbility> {
    public DealDamageComponent(IAbility ability) { super(ability); }

    public static AbilityDescriptionLine.IDescriptionLine<IAbility> getTooltip(float damage) { return AbilityStat.line("Damage", damage, damage); }

    public AbilityDamageSource getDamageSource(LivingEntity entity) { return new AbilityDamageSource("ability", entity, ability.getCore()); }

    public boolean hurtTarget(LivingEntity entity, LivingEntity target, float damage) { return hurtTarget(entity, target, damage, getDamageSource(entity)); }
    public boolean hurtTarget(LivingEntity entity, LivingEntity target, float damage, DamageSource source) { return target.func_70097_a(source, damage); }
}
