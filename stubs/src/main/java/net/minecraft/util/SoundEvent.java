// Stand-in for Minecraft's SoundEvent: a sound's id.
package net.minecraft.util;

public class SoundEvent {
    private final ResourceLocation name;

    public SoundEvent(ResourceLocation name) { this.name = name; }

    @Override public String toString() { return name.toString(); }
}
