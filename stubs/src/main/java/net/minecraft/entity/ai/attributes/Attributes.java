// Stand-in for Minecraft's Attributes.
package net.minecraft.entity.ai.attributes;

public class Attributes {
    /**
     * Minecraft's default is 0.7, within 0..1024.
     */
    public static final Attribute field_233821_d_ = new Attribute("attribute.name.generic.movement_speed", 0.1);
}
