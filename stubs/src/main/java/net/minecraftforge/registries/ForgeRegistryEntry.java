// Stand-in for Forge's ForgeRegistryEntry: something with a registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    /**
     * Overwrites a name already set, where Forge's version throws instead.
     */
    public void setRegistryName(ResourceLocation name) { this.registryName = name; }
    public ResourceLocation getRegistryName() { return registryName; }
}
