// Stand-in for Forge's RegistryObject: a registry entry, filled when its registry event fires.
package net.minecraftforge.fml;

import java.util.Objects;

import net.minecraft.util.ResourceLocation;

public class RegistryObject<T> {
    private final ResourceLocation id;
    private T value;

    public RegistryObject(ResourceLocation id) { this.id = id; }

    public ResourceLocation getId() { return id; }
    public T get() { return Objects.requireNonNull(value, () -> "Registry Object not present: " + id); }
    public void updateReference(T value) { this.value = value; }
}
