// Stand-in for the base mod's devil fruit capability: the fruit an entity has eaten, kept per entity.
package xyz.pixelatedw.mineminenomi.data.entity.devilfruit;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraftforge.common.capabilities.Capability;

public class DevilFruitCapability {
    private static final Capability<DevilFruitCapability> INSTANCE = new Capability<>(DevilFruitCapability::new);
    private Item devilFruit;

    public static DevilFruitCapability get(LivingEntity entity) { return entity.getCapability(INSTANCE).orElse(null); }

    public boolean hasDevilFruit(Item fruit) { return devilFruit != null && devilFruit == fruit; }
    public void setDevilFruit(Item fruit) { this.devilFruit = fruit; }
}
