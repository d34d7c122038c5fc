// Stand-in for the base mod's Ability: an ability an entity holds, with its components, use checks and events.
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import xyz.pixelatedw.mineminenomi.api.abilities.components.AbilityComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;

public abstract class Ability implements IAbility {
    protected final CooldownComponent cooldownComponent = new CooldownComponent(this);
    protected final Random random = new Random();
    protected boolean isNew;
    private final AbilityCore<?> core;
    private final List<AbilityComponent<?>> components = new ArrayList<>();
    private final List<BiFunction<LivingEntity, IAbility, AbilityUseResult>> canUseChecks = new ArrayList<>();
    private final List<BiConsumer<LivingEntity, IAbility>> useEvents = new ArrayList<>(), tickEvents = new ArrayList<>();
    private long lastUseGametime;

    public Ability(AbilityCore<?> core) { this.core = core; }

    @Override public AbilityCore<?> getCore() { return core; }
    public long getLastUseGametime() { return lastUseGametime; }

    public void addComponents(AbilityComponent<?>... components) { for (AbilityComponent<?> component : components) this.components.add(component); }
    public void addCanUseCheck(BiFunction<LivingEntity, IAbility, AbilityUseResult> check) { canUseChecks.add(check); }
    public void addUseEvent(BiConsumer<LivingEntity, IAbility> event) { useEvents.add(event); }
    public void addTickEvent(BiConsumer<LivingEntity, IAbility> event) { tickEvents.add(event); }

    /** This host has no global cooldown for an ability to stay off. */
    public void setOGCD() {
    }

    public AbilityUseResult canUse(LivingEntity entity) {
        for (BiFunction<LivingEntity, IAbility, AbilityUseResult> check : canUseChecks) {
            AbilityUseResult result = check.apply(entity, this);
            if (result.isFail()) return result;
        }
        return AbilityUseResult.success();
    }

    /** The use the game makes when the player presses the ability: refused on cooldown or when a use check fails. */
    public boolean use(LivingEntity entity) {
        if (cooldownComponent.isOnCooldown() || canUse(entity).isFail()) return false;
        lastUseGametime = entity.field_70170_p.func_82737_E();
        components.forEach(component -> component.use(entity));
        useEvents.forEach(event -> event.accept(entity, this));
        return true;
    }

    /** One game tick: the components (continuity, charge...), then the cooldown, then the tick events. */
    public void tick(LivingEntity entity) {
        components.forEach(component -> component.tick(entity));
        cooldownComponent.tick(entity);
        tickEvents.forEach(event -> event.accept(entity, this));
    }

    public boolean isContinuous() { return components.stream().anyMatch(c -> c instanceof ContinuousComponent && ((ContinuousComponent) c).isContinuous()); }

    public <C extends AbilityComponent<?>> C getComponent(Class<C> type) {
        if (type.isInstance(cooldownComponent)) return type.cast(cooldownComponent);
        return components.stream().filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }

    public CompoundNBT save(CompoundNBT nbt) {
        nbt.func_74780_a("cooldown", cooldownComponent.getCooldown());
        return nbt;
    }

    public void load(CompoundNBT nbt) { cooldownComponent.startCooldown(null, (float) nbt.func_74769_h("cooldown")); }
}
