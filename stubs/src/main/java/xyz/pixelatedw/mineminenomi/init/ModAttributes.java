// Stand-in for the base mod's ModAttributes.
package xyz.pixelatedw.mineminenomi.init;

import java.util.function.Supplier;

import com.google.common.base.Suppliers;
import net.minecraft.entity.ai.attributes.Attribute;

/**
 * The supplier returns the same attribute on each call.
 */
public class ModAttributes {
    public static final Supplier<Attribute> PUNCH_DAMAGE = Suppliers.ofInstance(new Attribute("attribute.name.mineminenomi.punch_damage", 0));
}
