// Stand-in for the base mod's WyRegistry: its entity type register, under the base mod's namespace.
package xyz.pixelatedw.mineminenomi.wypi;

import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;

/**
 * Names are made registry paths first, so "Rokuogan" registers as rokuogan.
 */
public class WyRegistry {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(EntityType.class, "mineminenomi");

    public static <T extends Entity> RegistryObject<EntityType<T>> registerEntityType(String name, Supplier<EntityType<T>> supplier) { return ENTITY_TYPES.register(WyHelper.getResourceName(name), supplier); }

    public static <T extends Entity> EntityType.Builder<T> createEntityType(EntityType.IFactory<T> factory) { return EntityType.Builder.func_220322_a(factory); }
}
