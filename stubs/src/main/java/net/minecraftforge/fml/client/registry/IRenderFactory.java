// Stand-in for Forge's IRenderFactory: what makes an entity's renderer. Nothing is drawn here.
package net.minecraftforge.fml.client.registry;

import net.minecraft.entity.Entity;

public interface IRenderFactory<T extends Entity> {
}
