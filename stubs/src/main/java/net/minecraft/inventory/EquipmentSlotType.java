// Stand-in for Minecraft's EquipmentSlotType.
package net.minecraft.inventory;

/**
 * Only MAINHAND here; Minecraft's enum also has OFFHAND and the four armour slots.
 */
public enum EquipmentSlotType { MAINHAND }
