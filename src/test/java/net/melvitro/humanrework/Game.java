/*
 * Builds a server world with the mod loaded, plus helpers that tests chain together. Tests spawn
 * entities at 1000 health, make human players with a given doriki, unlock abilities by registry
 * name, advance the world and read cooldowns and the health a hit takes. Every entity a Game
 * creates lives in its one world.
 */
package net.melvitro.humanrework;

import net.melvitro.humanrework.registry.BombaRegistry;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.RegistryObject;
import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.data.entity.ability.AbilityDataCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.init.ModValues;

/** A world of the stand-in host, with the mod loaded as Forge loads it. */
public class Game {
    public final ServerWorld world = new ServerWorld();

    public Game() {
        try {
            // Any loading failure is rethrown unchecked, so the test fails while it is being built
            // instead of running on a half-loaded mod.
            ModLoader.load();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The core registered as humanrework:name. */
    public static AbilityCore<?> core(String name) {
        // Matches the full id, so the name must already be in snake case; an unregistered name
        // makes get() throw NoSuchElementException.
        return BombaRegistry.ABILITIES.getEntries().stream().filter(o -> o.getId().toString().equals("humanrework:" + name)).map(RegistryObject::get).findFirst().get();
    }

    /**
     * Positions the entity, sets its health to 1000 and adds it to the world, so tests read damage
     * as the drop from 1000.
     */
    public <T extends LivingEntity> T add(T entity, double x, double y, double z) {
        entity.func_70107_b(x, y, z);
        entity.func_70606_j(1000);
        world.func_217376_c(entity);
        return entity;
    }

    public PlayerEntity human(double doriki) {
        PlayerEntity player = add(new PlayerEntity(world), 0, 0, 0);
        EntityStatsCapability.get(player).setRace(ModValues.HUMAN);
        EntityStatsCapability.get(player).setDoriki(doriki);
        return player;
    }

    public LivingEntity mob(double x, double y, double z) { return add(new LivingEntity(world), x, y, z); }

    /**
     * The cast is unchecked: the caller picks A, and a wrong choice fails only where the result is
     * used.
     */
    @SuppressWarnings("unchecked")
    public <A extends Ability> A give(LivingEntity entity, String name) { return (A) AbilityDataCapability.get(entity).addUnlockedAbility(core(name)); }

    public void tick(int ticks) { for (int i = 0; i < ticks; i++) world.tick(); }

    public static float cooldown(Ability ability) { return ability.getComponent(CooldownComponent.class).getCooldown(); }

    /**
     * Health before minus health after, so a cancelled hit gives 0 and a hit of 10 halved by a
     * guard gives 5.
     */
    public static float hit(LivingEntity target, DamageSource source, float amount) {
        float before = target.func_110143_aJ();
        target.func_70097_a(source, amount);
        return before - target.func_110143_aJ();
    }
}
