// Stand-in for the base mod's ItemsHelper.
package xyz.pixelatedw.mineminenomi.api.helpers;

import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;

public class ItemsHelper {
    public static boolean isSword(ItemStack stack) { return stack.func_77973_b() instanceof SwordItem; }
}
