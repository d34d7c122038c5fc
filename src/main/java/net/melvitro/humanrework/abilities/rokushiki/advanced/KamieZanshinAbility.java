package net.melvitro.humanrework.abilities.rokushiki.advanced;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;

import org.apache.commons.lang3.tuple.ImmutablePair;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.OutOfBodyAbility;
import xyz.pixelatedw.mineminenomi.api.abilities.components.ContinuousComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.CooldownComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.DamageTakenComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.components.PoolComponent;
import xyz.pixelatedw.mineminenomi.api.helpers.AbilityHelper;
import xyz.pixelatedw.mineminenomi.entities.PhysicalBodyEntity;
import xyz.pixelatedw.mineminenomi.init.ModAbilityPools;
import xyz.pixelatedw.mineminenomi.init.ModEffects;

public class KamieZanshinAbility extends OutOfBodyAbility<PhysicalBodyEntity> 
{
   
    private static final ITextComponent[] DESCRIPTION = AbilityHelper.registerDescriptionText("humanrework", "kamie_zanshin", ImmutablePair.of("The user's spirit leaves their body, allowing them to freely explore the nearby areas.", null));
    /**
     * Hold duration in ticks; 100 ticks is five seconds at the game's 20 ticks per second.
     */
    private static final int HOLD_TIME = 100;
    /**
     * 600 ticks, so thirty seconds.
     */
    private static final int COOLDOWN = 20 * 30;
    
    
    public static final AbilityCore<KamieZanshinAbility> INSTANCE = new AbilityCore.Builder<KamieZanshinAbility>("Kami-E Zanshin", AbilityCategory.STYLE, KamieZanshinAbility::new)
            .addDescriptionLine(DESCRIPTION)
        .addAdvancedDescriptionLine(
                        AbilityDescriptionLine.NEW_LINE,
                        CooldownComponent.getTooltip(COOLDOWN),
                        ContinuousComponent.getTooltip(HOLD_TIME))
        .build();

    private final DamageTakenComponent damageTakenComponent = new DamageTakenComponent(this)
    .addOnAttackEvent(this::damageTakenEvent);
    private final PoolComponent poolComponent = new PoolComponent(this, ModAbilityPools.DODGE_ABILITY);

    public KamieZanshinAbility(AbilityCore<KamieZanshinAbility> core) 
    {
        super(core);
        addComponents(damageTakenComponent, poolComponent);
        this.continuousComponent.addStartEvent(this::startContinuityEvent);
        // The end handler is registered with priority 199, unlike the start and tick handlers,
        // which use the default ordering.
        this.continuousComponent.addEndEvent(199, this::stopContinuityEvent);
        this.continuousComponent.addTickEvent(this::onTickContinuityEvent);
    }
    
	private void onTickContinuityEvent(LivingEntity entity, IAbility ability) {
		// The effect lasts only 5 ticks, but it is reapplied every tick, so it stays on exactly as
		// long as continuity runs and fades within 5 ticks after it ends.
		entity.func_195064_c(new EffectInstance(ModEffects.VANISH.get(), 5, 0, false, false));
	}

	private void startContinuityEvent(LivingEntity entity, IAbility ability) {
        // The body is built in the user's current world and placed with the same coordinates and
        // yaw/pitch, so it stands in the user's place.
        PhysicalBodyEntity body = new PhysicalBodyEntity(entity.field_70170_p);
        body.func_70012_b(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), entity.field_70177_z, entity.field_70125_A);
        body.setOwner(entity);
        // The body joins the world before it is linked back to this ability and stored as the
        // original body.
        entity.field_70170_p.func_217376_c(body);
        body.setParentAbility(this);
        this.setOriginalBody(body);
	}
	
	private void stopContinuityEvent(LivingEntity entity, IAbility ability) {
		// The pivot point is taken from the user's block position at the moment continuity ends,
		// not from where the body was left.
		this.setPivotPoint(entity.func_233580_cy_());
		this.cooldownComponent.startCooldown(entity, COOLDOWN);
	}
    
    // While the spirit is out, incoming damage is negated except for the two excluded kinds
    public float damageTakenEvent(LivingEntity user, IAbility ability, DamageSource damageSource, float damageTaken) {
        // The result is 0 only while active, when the source is not the excluded constant and the
        // flag check on the source is false; in every other case the original amount passes
        // through unchanged.
        return this.isActive() && damageSource != DamageSource.field_76376_m && !damageSource.func_151517_h() ? 0.0f : damageTaken;
    }

	@Override
    public int getHoldTime() {
        return HOLD_TIME;
    }

	@Override
	public float getMaxRange() {
		// The range limit is 100 blocks.
		return 100.0f;
	}

	@Override
	public boolean isPhysical() {
		return true;
	}
}
