// Stand-in for Minecraft's ResourceLocation: a namespaced id.
package net.minecraft.util;

public class ResourceLocation {
    private final String namespace, path;

    /**
     * Minecraft rejects invalid characters; this stub accepts any.
     */
    public ResourceLocation(String namespace, String path) { this.namespace = namespace; this.path = path; }

    @Override public boolean equals(Object o) { return o instanceof ResourceLocation && toString().equals(o.toString()); }
    @Override public int hashCode() { return toString().hashCode(); }
    @Override public String toString() { return namespace + ":" + path; }
}
