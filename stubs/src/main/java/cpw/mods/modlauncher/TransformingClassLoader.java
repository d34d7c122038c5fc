// Stand-in for Forge's mod launcher: the system class loader that defines the game's, the mods' and the host's classes itself, each passed through the Mixin transformer.
package cpw.mods.modlauncher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class TransformingClassLoader extends ClassLoader {
    private static final String[] OWN = { "net.minecraft.", "net.minecraftforge.", "xyz.pixelatedw.", "net.mrmagicalcart.", "net.melvitro." };
    private IMixinTransformer transformer;
    private boolean booting;

    public TransformingClassLoader(ClassLoader parent) { super(parent); }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        boolean own = false;
        for (String prefix : OWN) own |= name.startsWith(prefix);
        if (!own) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                byte[] bytes = transform(name, readClass(name));
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) resolveClass(loaded);
            return loaded;
        }
    }

    static byte[] readClass(String name) throws ClassNotFoundException {
        try (InputStream in = TransformingClassLoader.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    private byte[] transform(String name, byte[] bytes) {
        if (transformer == null && !booting) boot();
        return transformer == null ? bytes : transformer.transformClassBytes(name, name, bytes);
    }

    /** Mixin is booted on the first class defined: this loader is not yet the system class loader while it is built. */
    private void boot() {
        booting = true;
        try {
            MixinBootstrap.init();
            Mixins.addConfiguration("humanrework.mixins.json");
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
            gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
            transformer = ((LauncherMixinService) MixinService.getService()).transformerFactory.createTransformer();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Mixin could not be booted", e);
        }
    }
}
