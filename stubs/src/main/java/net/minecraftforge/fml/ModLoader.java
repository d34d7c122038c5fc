// Stand-in for Forge's mod loading: starts the base mod and the cart addon, then finds, constructs and subscribes the mod, fills the registries and sets up the client.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.mrmagicalcart.cartaddon.CartAddon;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import xyz.pixelatedw.mineminenomi.ModMain;

public class ModLoader {
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;", SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    private static boolean loaded;

    public static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        new ModMain();
        new CartAddon();
        for (String name : scan()) {
            Class<?> type = Class.forName(name, true, ModLoader.class.getClassLoader());
            if (type.isAnnotationPresent(Mod.class)) type.getConstructor().newInstance();
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Forge also skips a subscriber whose modid or side does not match; this stub
            // registers every one found.
            if (subscriber != null) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
        }
        // Forge posts a separate register event for each registry type, plus common setup and
        // other lifecycle events; this stub posts one register event and then client setup only.
        modBus.post(new RegistryEvent.Register());
        modBus.post(new FMLClientSetupEvent());
    }

    /** The classes of the folder or jar that holds META-INF/mods.toml that carry @Mod or @EventBusSubscriber, as Forge's scan reads them; mixins are left out. */
    private static List<String> scan() throws IOException {
        URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        String url = toml.toString().substring(0, toml.toString().length() - "META-INF/mods.toml".length());
        Path root = url.startsWith("jar:") ? FileSystems.newFileSystem(URI.create(url.substring(0, url.length() - 2)), Collections.emptyMap()).getPath("/") : Paths.get(URI.create(url));
        try (Stream<Path> files = Files.walk(root)) {
            return files.filter(file -> file.toString().endsWith(".class") && !root.relativize(file).toString().replace('\\', '/').startsWith("net/melvitro/humanrework/mixins/"))
                    .filter(ModLoader::isAnnotated).sorted()
                    .map(file -> root.relativize(file).toString().replace('\\', '/').replace(".class", "").replace('/', '.')).collect(Collectors.toList());
        }
    }

    private static boolean isAnnotated(Path file) {
        boolean[] found = { false };
        try {
            new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
                @Override
                public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                    found[0] |= descriptor.equals(MOD) || descriptor.equals(SUBSCRIBER);
                    return null;
                }
            }, ClassReader.SKIP_CODE);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return found[0];
    }
}
