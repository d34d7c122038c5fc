// Stand-in for Forge's RenderingRegistry: records each entity type's renderer factory.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
    public static final Map<EntityType<?>, IRenderFactory<?>> RENDERERS = new LinkedHashMap<>();

    public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> type, IRenderFactory<? super T> factory) { RENDERERS.put(type, factory); }
}
