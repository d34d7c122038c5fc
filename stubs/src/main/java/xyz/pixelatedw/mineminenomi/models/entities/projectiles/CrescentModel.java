// Stand-in for the base mod's CrescentModel. Nothing is drawn.
package xyz.pixelatedw.mineminenomi.models.entities.projectiles;

import net.minecraft.client.renderer.entity.model.EntityModel;

public class CrescentModel extends EntityModel {
}
