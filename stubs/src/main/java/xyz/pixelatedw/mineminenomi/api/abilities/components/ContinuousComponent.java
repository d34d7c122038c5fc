// Stand-in for the base mod's ContinuousComponent: a hold, started and ended by the ability's use, ended by itself at its threshold.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.function.BiConsumer;

import net.minecraft.entity.LivingEntity;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityStat;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public class ContinuousComponent extends AbilityComponent<IAbility> {
    private final Events startEvents = new Events(), tickEvents = new Events(), endEvents = new Events();
    private boolean continuous;
    private float continueTime, threshold;

    public ContinuousComponent(IAbility ability) { super(ability); }

    public static AbilityDescriptionLine.IDescriptionLine<IAbility> getTooltip(float time) { return AbilityStat.line("Duration", time / 20, time / 20); }

    public ContinuousComponent addStartEvent(BiConsumer<LivingEntity, IAbility> event) { return addStartEvent(100, event); }
    public ContinuousComponent addStartEvent(int priority, BiConsumer<LivingEntity, IAbility> event) { startEvents.add(priority, event); return this; }
    public ContinuousComponent addTickEvent(BiConsumer<LivingEntity, IAbility> event) { return addTickEvent(100, event); }
    public ContinuousComponent addTickEvent(int priority, BiConsumer<LivingEntity, IAbility> event) { tickEvents.add(priority, event); return this; }
    public ContinuousComponent addEndEvent(BiConsumer<LivingEntity, IAbility> event) { return addEndEvent(100, event); }
    public ContinuousComponent addEndEvent(int priority, BiConsumer<LivingEntity, IAbility> event) { endEvents.add(priority, event); return this; }

    public boolean isContinuous() { return continuous; }
    public float getContinueTime() { return continueTime; }

    /** With no threshold the hold lasts until it is stopped. */
    public void triggerContinuity(LivingEntity entity) { triggerContinuity(entity, 0); }

    /** Starts the hold, or ends it when it is already held. */
    public void triggerContinuity(LivingEntity entity, float threshold) {
        if (continuous) {
            stopContinuity(entity);
            return;
        }
        continuous = true;
        continueTime = 0;
        this.threshold = threshold;
        startEvents.run(entity, ability);
    }

    public void stopContinuity(LivingEntity entity) {
        if (!continuous) return;
        continuous = false;
        endEvents.run(entity, ability);
    }

    @Override
    public void tick(LivingEntity entity) {
        if (!continuous) return;
        continueTime++;
        tickEvents.run(entity, ability);
        if (threshold > 0 && continueTime >= threshold) stopContinuity(entity);
    }
}
