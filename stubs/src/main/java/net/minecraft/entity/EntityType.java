// Stand-in for Minecraft's EntityType: an entity kind with its size.
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    private final float width, height;

    private EntityType(float width, float height) { this.width = width; this.height = height; }

    public float func_220333_h() { return width; }
    public float func_220334_j() { return height; }

    public interface IFactory<T extends Entity> {
        T create(EntityType<?> type, World world);
    }

    public static class Builder<T extends Entity> {
        private float width = 0.6F, height = 1.8F;

        /** The entities are made by their constructors here, so the factory is not kept. */
        public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory) { return new Builder<>(); }

        public Builder<T> func_220321_a(float width, float height) { this.width = width; this.height = height; return this; }
        public EntityType<T> func_206830_a(String id) { return new EntityType<>(width, height); }
    }
}
