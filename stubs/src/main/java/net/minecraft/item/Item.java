// Stand-in for Minecraft's Item: an item kind, damageable when it has a durability.
package net.minecraft.item;

public class Item {
    private final int maxDamage;

    public Item() { this(0); }
    public Item(int maxDamage) { this.maxDamage = maxDamage; }

    public int func_77612_l() { return maxDamage; }
}
