// Stand-in for the base mod's ModAbilities: the devil fruit the mod names.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.item.Item;

public class ModAbilities {
    public static final Item HITO_HITO_NO_MI = new Item();
}
