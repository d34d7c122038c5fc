// Stand-in for the base mod's Rokushiki projectile types.
package xyz.pixelatedw.mineminenomi.entities.projectiles.rokushiki;

import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.RegistryObject;
import xyz.pixelatedw.mineminenomi.entities.projectiles.AbilityProjectileEntity;
import xyz.pixelatedw.mineminenomi.wypi.WyRegistry;

public class RokushikiProjectiles {
    public static final RegistryObject<EntityType<AbilityProjectileEntity>> ROKUOGAN = WyRegistry.registerEntityType("Rokuogan",
            () -> WyRegistry.createEntityType(AbilityProjectileEntity::new).func_220321_a(1.5F, 1.5F).func_206830_a("mineminenomi:rokuogan"));

    /** Loading this class registers its entity types. */
    public static void init() {
    }
}
