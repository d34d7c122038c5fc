// Stand-in for the base mod's PhysicalBodyEntity: the body an out-of-body ability leaves behind.
package xyz.pixelatedw.mineminenomi.entities;

import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

/**
 * Holds only an owner and a parent ability, both null until set.
 */
public class PhysicalBodyEntity extends LivingEntity {
    private LivingEntity owner;
    private IAbility parentAbility;

    public PhysicalBodyEntity(World world) { super(world); }

    public LivingEntity getOwner() { return owner; }
    public void setOwner(LivingEntity owner) { this.owner = owner; }
    public IAbility getParentAbility() { return parentAbility; }
    public void setParentAbility(IAbility ability) { this.parentAbility = ability; }
}
