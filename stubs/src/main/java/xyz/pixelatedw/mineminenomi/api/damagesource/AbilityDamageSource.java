// Stand-in for the base mod's AbilityDamageSource: damage dealt by an entity through an ability, with the traits of its core.
package xyz.pixelatedw.mineminenomi.api.damagesource;

import net.minecraft.entity.Entity;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;

public class AbilityDamageSource extends ModDamageSource {
    private final AbilityCore<?> core;

    public AbilityDamageSource(String type, Entity source, AbilityCore<?> core) {
        super(type, source, source);
        this.core = core;
        setSourceTypes(core.getSourceTypes());
        setHakiNature(core.getSourceHakiNature());
    }

    public AbilityCore<?> getAbilityCore() { return core; }
}
