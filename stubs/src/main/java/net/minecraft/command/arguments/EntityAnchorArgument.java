// Stand-in for Minecraft's EntityAnchorArgument: the point of an entity that looks.
package net.minecraft.command.arguments;

public class EntityAnchorArgument {
    public enum Type { FEET, EYES }
}
