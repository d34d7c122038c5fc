// Stand-in for the base mod's ModDamageSource: a damage source with its direct and true sources and the base mod's traits.
package xyz.pixelatedw.mineminenomi.init;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;

/**
 * Setters chain by returning this; source types only accumulate, and piercing defaults to 0,
 * unavoidable to false and haki nature to null.
 */
public class ModDamageSource extends DamageSource {
    private final Entity direct, indirect;
    private final Set<SourceType> types = EnumSet.noneOf(SourceType.class);
    private SourceHakiNature hakiNature;
    private boolean unavoidable;
    private float piercing;

    public ModDamageSource(String type, Entity direct, Entity indirect) { super(type); this.direct = direct; this.indirect = indirect; }

    @Override public Entity func_76364_f() { return direct; }
    @Override public Entity func_76346_g() { return indirect; }

    public ModDamageSource setSourceTypes(SourceType... types) { this.types.addAll(Arrays.asList(types)); return this; }
    public ModDamageSource setSlash() { return setSourceTypes(SourceType.SLASH); }
    public ModDamageSource setHakiNature(SourceHakiNature nature) { this.hakiNature = nature; return this; }
    public ModDamageSource setUnavoidable() { this.unavoidable = true; return this; }
    public ModDamageSource setPiercing(float piercing) { this.piercing = piercing; return this; }

    public Set<SourceType> getSourceTypes() { return types; }
    public SourceHakiNature getHakiNature() { return hakiNature; }
    public boolean isUnavoidable() { return unavoidable; }
    public float getPiercing() { return piercing; }
}
