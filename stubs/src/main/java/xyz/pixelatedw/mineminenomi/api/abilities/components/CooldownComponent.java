// Stand-in for the base mod's CooldownComponent: ticks left before the ability can be used again.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityStat;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public class CooldownComponent extends AbilityComponent<IAbility> {
    private float cooldown;

    public CooldownComponent(IAbility ability) { super(ability); }

    public static AbilityDescriptionLine.IDescriptionLine<IAbility> getTooltip(float cooldown) { return getTooltip(cooldown, cooldown); }
    public static AbilityDescriptionLine.IDescriptionLine<IAbility> getTooltip(float min, float max) { return AbilityStat.line("Cooldown", min / 20, max / 20); }

    public void startCooldown(LivingEntity entity, float cooldown) { this.cooldown = cooldown; }
    public void stopCooldown(LivingEntity entity) { cooldown = 0; }
    public boolean isOnCooldown() { return cooldown > 0; }
    public float getCooldown() { return cooldown; }

    @Override public void tick(LivingEntity entity) { if (cooldown > 0) cooldown--; }
}
