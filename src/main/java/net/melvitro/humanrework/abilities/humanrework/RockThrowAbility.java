/*
 * Racial throw built on a projectile component. The component is given createProjectile as its
 * factory, and each use asks the component for a new projectile and then shoots it. The factory
 * makes the rock from the thrower and sets it tossed before handing it back.
 */
package net.melvitro.humanrework.abilities.humanrework;

import net.melvitro.humanrework.entities.projectiles.human.RockThrowProjectile;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.Ability;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DealDamageComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ProjectileComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;

/**
 * Racial throw of a rock that breaks on the ground and hurts everyone around it.
 */
public class RockThrowAbility extends Ability {

    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("humanrework", "rock_throw",
            ImmutablePair.of("The user hurls a huge rock that shatters on the ground, hurting everyone around it", null));
    /**
     * Read only by the tooltip in this class; no hurt call is made here.
     */
    private static final float DAMAGE = 25;

    public static final AbilityCore<RockThrowAbility> INSTANCE = new AbilityCore.Builder<RockThrowAbility>("Rock Throw",
            AbilityCategory.RACIAL, RockThrowAbility::new).addDescriptionLine(DESCRIPTION)
            .addAdvancedDescriptionLine(AbilityDescriptionLine.NEW_LINE, DealDamageComponent.getTooltip(DAMAGE))
            .build();

    /**
     * A field initialiser with a method reference, so the factory is bound to this instance before
     * the constructor registers the component.
     */
    private final ProjectileComponent projectileComponent = new ProjectileComponent(this, this::createProjectile);

    public RockThrowAbility(AbilityCore<RockThrowAbility> core) {
        super(core);
        this.isNew = true;
        this.addComponents(this.projectileComponent);
        this.addUseEvent(this::useEvent);
    }

    private void useEvent(LivingEntity entity, IAbility ability) {
        // The returned projectile is not kept; shoot is called on the same component right after,
        // with 2f and 1f as its two values.
        this.projectileComponent.getNewProjectile(entity);
        this.projectileComponent.shoot(entity, 2f, 1f);
    }

    /**
     * Only a tossed rock acts on its impacts.
     */
    private RockThrowProjectile createProjectile(LivingEntity entity) {
        RockThrowProjectile proj = new RockThrowProjectile(entity.field_70170_p, entity);
        proj.setTossed(true);
        return proj;
    }
}
