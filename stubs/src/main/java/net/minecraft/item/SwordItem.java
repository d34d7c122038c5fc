// Stand-in for Minecraft's SwordItem.
package net.minecraft.item;

public class SwordItem extends Item {
    /**
     * Durability is fixed at 250 here; Minecraft's takes it from the sword's tier.
     */
    public SwordItem() { super(250); }
}
