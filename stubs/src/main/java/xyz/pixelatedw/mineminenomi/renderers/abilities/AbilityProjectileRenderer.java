// Stand-in for the base mod's AbilityProjectileRenderer. Nothing is drawn: its factory only keeps the model it was given.
package xyz.pixelatedw.mineminenomi.renderers.abilities;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.IRenderFactory;

/**
 * Setters ignore their arguments and return this; only the model is kept, for toString.
 */
public class AbilityProjectileRenderer {
    public static class Factory implements IRenderFactory<Entity> {
        private final EntityModel model;

        public Factory(EntityModel model) { this.model = model; }

        public Factory setTexture(ResourceLocation texture) { return this; }
        public Factory setColor(String color) { return this; }
        public Factory setScale(double scale) { return this; }
        public Factory setScale(double x, double y, double z) { return this; }
        public Factory setRotation(float x, float y, float z) { return this; }

        @Override public String toString() { return "projectile renderer of a " + model.getClass().getSimpleName(); }
    }
}
