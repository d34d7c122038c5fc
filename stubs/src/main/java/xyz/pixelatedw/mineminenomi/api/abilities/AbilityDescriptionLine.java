// Stand-in for the base mod's AbilityDescriptionLine: a tooltip line, made for an entity and its ability.
package xyz.pixelatedw.mineminenomi.api.abilities;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class AbilityDescriptionLine {
    public static final IDescriptionLine<IAbility> NEW_LINE = (entity, ability) -> new StringTextComponent("\n");

    public interface IDescriptionLine<A extends IAbility> {
        ITextComponent create(LivingEntity entity, A ability);
    }
}
