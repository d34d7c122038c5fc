// Stand-in for the base mod's SphereModel. Nothing is drawn.
package xyz.pixelatedw.mineminenomi.models.abilities;

import net.minecraft.client.renderer.entity.model.EntityModel;

public class SphereModel extends EntityModel {
}
