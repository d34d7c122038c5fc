/*
 * Registers the Rankyaku Amane Dachi entity type and, during client setup on the mod event bus,
 * binds it to a renderer that draws a crescent model. RankyakuAmaneDachiProjectile's constructor
 * reads the same RegistryObject through get(), so that projectile can only be built once the type
 * is registered.
 */
package net.melvitro.humanrework.entities.projectiles.rokushiki;

import net.minecraft.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import xyz.pixelatedw.mineminenomi.models.entities.projectiles.CrescentModel;
import xyz.pixelatedw.mineminenomi.renderers.abilities.AbilityProjectileRenderer;
import xyz.pixelatedw.mineminenomi.wypi.WyRegistry;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RokushikiProjectiles {
    /**
     * Registered under the display name Rankyaku Amane Dachi and the id
     * mineminenomi:rankyaku_amane_dachi. The values 15.75F and 1.5F are passed to func_220321_a.
     */
    public static final RegistryObject<EntityType<RankyakuAmaneDachiProjectile>> RANKYAKU_AMANE_DACHI = WyRegistry.registerEntityType("Rankyaku Amane Dachi",
            () -> WyRegistry.createEntityType(RankyakuAmaneDachiProjectile::new)
                    .func_220321_a(15.75F, 1.5F)
                    .func_206830_a("mineminenomi:rankyaku_amane_dachi"));

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void registerEntityRenderers(FMLClientSetupEvent event) {

        // The crescent is coloured #B1B1E1, scaled 3.0 by 4.5 by 3.0, and rotated 90 on the last
        // axis, with the other two rotation values at 0.
        RenderingRegistry.registerEntityRenderingHandler(RANKYAKU_AMANE_DACHI.get(),
                new AbilityProjectileRenderer.Factory(new CrescentModel())
                        .setColor("#B1B1E1")
                        .setScale(3.0, 4.5, 3.0)
                        .setRotation(0.0F, 0.0F, 90.0F));

    }
}
