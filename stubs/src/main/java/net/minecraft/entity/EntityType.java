// Stand-in for Minecraft's EntityType: an entity kind with its size and factory.
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    private final IFactory<T> factory;
    private final float width, height;

    private EntityType(IFactory<T> factory, float width, float height) { this.factory = factory; this.width = width; this.height = height; }

    public float func_220333_h() { return width; }
    public float func_220334_j() { return height; }
    public T func_200721_a(World world) { return factory.create(this, world); }

    public interface IFactory<T extends Entity> {
        T create(EntityType<?> type, World world);
    }

    public static class Builder<T extends Entity> {
        private final IFactory<T> factory;
        private float width = 0.6F, height = 1.8F;

        private Builder(IFactory<T> factory) { this.factory = factory; }

        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory) { return new Builder<>(factory); }

        public Builder<T> func_220321_a(float width, float height) { this.width = width; this.height = height; return this; }
        public EntityType<T> func_206830_a(String id) { return new EntityType<>(factory, width, height); }
    }
}
