// Stand-in for Minecraft's EntityModel. Nothing is drawn.
package net.minecraft.client.renderer.entity.model;

public class EntityModel {
}
