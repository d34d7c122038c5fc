// Stand-in for the base mod's ModIndirectEntityDamageSource: damage dealt through a projectile.
package xyz.pixelatedw.mineminenomi.api.damagesource;

import net.minecraft.entity.Entity;
import xyz.pixelatedw.mineminenomi.init.ModDamageSource;

public class ModIndirectEntityDamageSource extends ModDamageSource {
    public ModIndirectEntityDamageSource(String type, Entity direct, Entity indirect) { super(type, direct, indirect); }
}
