// Stand-in for Forge's DeferredRegister: entries named now, made and named when the registry event fires on the bus it is registered on.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

public class DeferredRegister<T> {
    /** Every register made, in order, so that the host can list what the game holds. */
    public static final List<DeferredRegister<?>> ALL = new ArrayList<>();
    public final Class<?> type;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private boolean filled;

    private DeferredRegister(Class<?> type, String modid) { this.type = type; this.modid = modid; ALL.add(this); }

    public static <B> DeferredRegister<B> create(Class<? super B> type, String modid) { return new DeferredRegister<>(type, modid); }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        if (filled) throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegistryEvent.Register has been fired.");
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
        // Forge throws on a repeated name; here duplicates are simply added.
        entries.put((RegistryObject<T>) object, supplier);
        return object;
    }

    public void register(IEventBus bus) {
        // Forge fills only on its own registry's register event; this stub fills on any.
        bus.addListener(RegistryEvent.Register.class, event -> {
            filled = true;
            entries.forEach((object, supplier) -> {
                T value = supplier.get();
                if (value instanceof ForgeRegistryEntry) ((ForgeRegistryEntry<?>) value).setRegistryName(object.getId());
                object.updateReference(value);
            });
        });
    }

    public Collection<RegistryObject<T>> getEntries() { return entries.keySet(); }
}
