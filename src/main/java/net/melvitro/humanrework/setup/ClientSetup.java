/*
 * Hooks into the client setup phase of mod loading so that the BombaAnimations client
 * initialisation runs once the game client starts.
 */
package net.melvitro.humanrework.setup;

import net.melvitro.humanrework.init.BombaAnimations;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Subscribing on the MOD bus is what lets the static handler receive the lifecycle client setup
 * event.
 */
@Mod.EventBusSubscriber(modid = "humanrework", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientSetup {
    //Initialise fields specific to the client
    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void clientSetup(final FMLClientSetupEvent event) {

        //Kick-off client animations
        BombaAnimations.clientInit();

    }
}
