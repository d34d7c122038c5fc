/*
 * Mod entry point for the humanrework id: on construction it takes the mod event bus from the
 * loading context and passes it to the ability registry, then to the fighting-style registry.
 */
package net.melvitro.humanrework;

import net.melvitro.humanrework.init.BombaAbilities;
import net.melvitro.humanrework.init.BombaFightingStyles;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("humanrework")
public class HumanRework {

    public HumanRework() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        BombaAbilities.register(bus);
        BombaFightingStyles.register(bus);
    }
}
