/*
 * Registers the Rock Throw projectile entity type and, during client setup on the mod event bus,
 * binds it to a renderer that draws a sphere with the vanilla stone block texture. The registry
 * object is created when the class loads. The client handler then calls get() on it, so that entry
 * must already be registered by the time client setup fires.
 */
package net.melvitro.humanrework.entities.projectiles.human;

import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import xyz.pixelatedw.mineminenomi.models.abilities.SphereModel;
import xyz.pixelatedw.mineminenomi.renderers.abilities.AbilityProjectileRenderer;
import xyz.pixelatedw.mineminenomi.wypi.WyRegistry;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class HumanReworkProjectiles {

    /**
     * The supplier builds the type lazily, and RockThrowProjectile::new provides the (EntityType,
     * World) constructor for entities created from it.
     */
    public static final RegistryObject<EntityType<RockThrowProjectile>> ROCK_THROW = WyRegistry.registerEntityType("Rock Throw",
            () -> WyRegistry.createEntityType(RockThrowProjectile::new)
                    .func_220321_a(1F, 1F)
                    .func_206830_a("mineminenomi:rock_throw"));

    public static final ResourceLocation STONE = new ResourceLocation("minecraft", "textures/block/stone.png");

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void registerEntityRenderers(FMLClientSetupEvent event) {

        // The sphere is drawn at scale 4.0 using the STONE texture path, which points at the
        // vanilla stone block image.
        RenderingRegistry.registerEntityRenderingHandler(ROCK_THROW.get(),
                new AbilityProjectileRenderer.Factory(new SphereModel()).setTexture(STONE).setScale(4.0));
    }
}
