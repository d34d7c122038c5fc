// Stand-in for the base mod's DamageTakenComponent: handlers that may change each hit on the ability's holder.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public class DamageTakenComponent extends AbilityComponent<IAbility> {
    private final List<IOnDamageTaken> events = new ArrayList<>();

    public DamageTakenComponent(IAbility ability) { super(ability); }
    public DamageTakenComponent(IAbility ability, IOnDamageTaken event, DamageState state) { this(ability); events.add(event); }

    public DamageTakenComponent addOnAttackEvent(IOnDamageTaken event) { events.add(event); return this; }

    public float damageTaken(LivingEntity entity, DamageSource source, float damage) {
        for (IOnDamageTaken event : events) damage = event.onDamageTaken(entity, ability, source, damage);
        return damage;
    }

    /** This host has one stage for a hit, the attack. */
    public enum DamageState { ATTACK }

    public interface IOnDamageTaken {
        float onDamageTaken(LivingEntity entity, IAbility ability, DamageSource source, float damage);
    }
}
