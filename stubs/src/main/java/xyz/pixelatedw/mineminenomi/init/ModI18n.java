// Stand-in for the base mod's ModI18n.
package xyz.pixelatedw.mineminenomi.init;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class ModI18n {
    public static final ITextComponent ABILITY_DESCRIPTION_STAT_NAME_STATS = new StringTextComponent("Stats");
}
