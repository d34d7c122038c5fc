// Stand-in for Minecraft's ItemStack: an item with its damage and tag.
package net.minecraft.item;

import java.util.function.Consumer;

import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;

public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null);
    private final Item item;
    private int count, damage;
    private CompoundNBT tag;

    public ItemStack(Item item) { this.item = item; this.count = item == null ? 0 : 1; }

    public Item func_77973_b() { return item; }
    public boolean func_190926_b() { return item == null || count <= 0; }
    public int func_77952_i() { return damage; }
    public boolean func_77942_o() { return tag != null; }
    public CompoundNBT func_77978_p() { return tag; }
    public CompoundNBT func_196082_o() { if (tag == null) tag = new CompoundNBT(); return tag; }

    public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
        // Unlike Minecraft, there is no Unbreaking roll and no creative exemption, and damage is
        // not reset after breaking.
        if (func_190926_b() || item.func_77612_l() <= 0) return;
        damage += amount;
        if (damage >= item.func_77612_l()) {
            count--;
            onBroken.accept(entity);
        }
    }
}
