// Stand-in for the base mod's ChargeComponent: a charge that ends by itself when full, or earlier when stopped and its stop check allows.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.function.BiConsumer;
import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityStat;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public class ChargeComponent extends AbilityComponent<IAbility> {
    private final Predicate<ChargeComponent> canStop;
    private final Events startEvents = new Events(), tickEvents = new Events(), endEvents = new Events();
    private boolean charging;
    private float chargeTime, maxChargeTime;

    public ChargeComponent(IAbility ability, Predicate<ChargeComponent> canStop) { super(ability); this.canStop = canStop; }

    public static AbilityDescriptionLine.IDescriptionLine<IAbility> getTooltip(float time) { return AbilityStat.line("Charge Time", time / 20, time / 20); }

    public ChargeComponent addStartEvent(int priority, BiConsumer<LivingEntity, IAbility> event) { startEvents.add(priority, event); return this; }
    public ChargeComponent addTickEvent(int priority, BiConsumer<LivingEntity, IAbility> event) { tickEvents.add(priority, event); return this; }
    public ChargeComponent addEndEvent(int priority, BiConsumer<LivingEntity, IAbility> event) { endEvents.add(priority, event); return this; }

    public boolean isCharging() { return charging; }
    public float getChargePercentage() { return chargeTime / maxChargeTime; }

    public void startCharging(LivingEntity entity, float time) {
        charging = true;
        chargeTime = 0;
        maxChargeTime = time;
        startEvents.run(entity, ability);
    }

    public void stopCharging(LivingEntity entity) {
        if (!charging || !canStop.test(this)) return;
        charging = false;
        endEvents.run(entity, ability);
    }

    @Override
    public void tick(LivingEntity entity) {
        if (!charging) return;
        chargeTime++;
        tickEvents.run(entity, ability);
        if (chargeTime >= maxChargeTime) stopCharging(entity);
    }
}
