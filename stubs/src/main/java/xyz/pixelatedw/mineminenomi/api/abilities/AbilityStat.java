// Stand-in for the base mod's AbilityStat: a named value, or range of values, for a tooltip.
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.Locale;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class AbilityStat {
    private final ITextComponent name;
    private final float min, max;
    private final String sign;

    private AbilityStat(ITextComponent name, float min, float max, String sign) { this.name = name; this.min = min; this.max = max; this.sign = sign; }

    /** A tooltip line for a stat of the stand-in components. */
    public static AbilityDescriptionLine.IDescriptionLine<IAbility> line(String name, float min, float max) {
        return (entity, ability) -> new Builder(new StringTextComponent(name), min, max).build().getStatDescription();
    }

    public ITextComponent getStatDescription() { return getStatDescription(1); }

    public ITextComponent getStatDescription(int decimals) {
        String format = "%." + decimals + "f";
        String value = sign + String.format(Locale.ROOT, format, min) + (min == max ? "" : " - " + String.format(Locale.ROOT, format, max));
        return new StringTextComponent(name.getString() + ": " + value);
    }

    public static class Builder {
        private final ITextComponent name;
        private final float min, max;
        private String sign = "";

        public Builder(ITextComponent name, float value) { this(name, value, value); }
        public Builder(ITextComponent name, float min, float max) { this.name = name; this.min = min; this.max = max; }

        public Builder withSign(String sign) { this.sign = sign; return this; }
        public AbilityStat build() { return new AbilityStat(name, min, max, sign); }
    }
}
