// Stand-in for the base mod's ability data: the abilities an entity holds, ticked with it and asked of each hit it takes.
package xyz.pixelatedw.mineminenomi.data.entity.ability;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent;

/**
 * Abilities are kept in add order; each update ticks them all, and each hurt runs the amount
 * through their damage-taken components in turn, each getting the previous result.
 */
public class AbilityDataCapability {
    private static final Capability<AbilityDataCapability> INSTANCE = new Capability<>(AbilityDataCapability::new);
    private final List<Ability> abilities = new ArrayList<>();

    public static AbilityDataCapability get(LivingEntity entity) { return entity.getCapability(INSTANCE).orElse(null); }

    public <A extends IAbility> A addUnlockedAbility(AbilityCore<A> core) {
        A ability = core.createAbility();
        abilities.add((Ability) ability);
        return ability;
    }

    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        for (Ability ability : get(event.getEntityLiving()).abilities) ability.tick(event.getEntityLiving());
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        for (Ability ability : get(event.getEntityLiving()).abilities) {
            DamageTakenComponent component = ability.getComponent(DamageTakenComponent.class);
            if (component != null) event.setAmount(component.damageTaken(event.getEntityLiving(), event.getSource(), event.getAmount()));
        }
    }
}
