/*
 * Grants Rokushiki fighting-style users two passive bonuses that grow with doriki: added punch
 * damage and added speed. The constructor registers getPunchModifier and getSpeedModifier as
 * dynamic attribute sources, and each wraps getPunchBonus or getSpeedBonus in an additive
 * modifier. The tooltip calls the same bonus methods, so the displayed values match the applied
 * ones. Unlocking and the exposed check both test that the entity's fighting style equals
 * BombaValues.ROKUSHIKI.
 */
package net.melvitro.humanrework.abilities.rokushiki;

import java.util.UUID;
import java.util.function.Predicate;

import net.melvitro.humanrework.init.BombaValues;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;

import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCategory;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityCore;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityDescriptionLine;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityStat;
import xyz.pixelatedw.mineminenomi.api.abilities.AbilityType;
import xyz.pixelatedw.mineminenomi.api.abilities.PassiveStatBonusAbility;
import xyz.pixelatedw.mineminenomi.data.entity.devilfruit.DevilFruitCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.EntityStatsCapability;
import xyz.pixelatedw.mineminenomi.data.entity.entitystats.IEntityStats;
import xyz.pixelatedw.mineminenomi.init.ModAbilities;
import xyz.pixelatedw.mineminenomi.init.ModAttributes;
import xyz.pixelatedw.mineminenomi.init.ModI18n;
import xyz.pixelatedw.mineminenomi.init.ModResources;

public class RokushikiPassive extends PassiveStatBonusAbility
{
	private static final UUID ROKUSHIKI_ATTACK_BONUS_UUID = UUID.fromString("4e4d55e7-774b-4010-8722-a15f9da99807");
	private static final UUID ROKUSHIKI_SPEED_BONUS_UUID = UUID.fromString("4e4d55e7-774b-4010-8722-a15f9da99807");
	/**
	 * Performs the same fighting-style test as canUnlock, kept as a static predicate and handed
	 * out by getCheck.
	 */
	private static final Predicate<LivingEntity> ROKUSHIKI_CHECK = (entity) -> {
		IEntityStats entityStats = EntityStatsCapability.get(entity);
		ResourceLocation style = entityStats.getFightingStyle();
		return style.equals(BombaValues.ROKUSHIKI);
	};

	/**
	 * Builds three lines: a green header, then the punch and speed stats, each shown with a plus
	 * sign. It joins them with newlines only between lines, giving two breaks for three lines. The
	 * values come from the live bonus methods for the given entity.
	 */
	private static final AbilityDescriptionLine.IDescriptionLine<RokushikiPassive> TOOLTIP = (entity, ability) -> {
		ITextComponent[] lines = {
				new StringTextComponent(TextFormatting.GREEN + ModI18n.ABILITY_DESCRIPTION_STAT_NAME_STATS.getString() + TextFormatting.RESET), null, null
		};

		ITextComponent punchAttributeName = new TranslationTextComponent(ModAttributes.PUNCH_DAMAGE.get().func_233754_c_());
		float punchValue = (float) ability.getPunchBonus(entity);
		lines[1] = new AbilityStat.Builder(punchAttributeName, punchValue).withSign("+").build().getStatDescription(2);

		ITextComponent speedAttributeName = new TranslationTextComponent(Attributes.field_233821_d_.func_233754_c_());
		float speedValue = (float) ability.getSpeedBonus(entity);
		lines[2] = new AbilityStat.Builder(speedAttributeName, speedValue).withSign("+").build().getStatDescription(2);

		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < lines.length; i++)
		{
			sb.append(lines[i].getString());

			if (i < lines.length - 1)
			{
				sb.append("\n");
			}
		}

		return new StringTextComponent(sb.toString());
	};
	public static final AbilityCore<RokushikiPassive> INSTANCE = new AbilityCore.Builder<RokushikiPassive>("Rokushiki Passive Bonuses", AbilityCategory.STYLE, AbilityType.PASSIVE, RokushikiPassive::new)
			.setIcon(ModResources.PERK_ICON)
			.addDescriptionLine(TOOLTIP)
			.setUnlockCheck(RokushikiPassive::canUnlock)
			.build();

	public RokushikiPassive(AbilityCore<RokushikiPassive> core)
	{
		super(core);

		// Method references are passed rather than fixed modifiers, so each call rebuilds the
		// modifier from the entity's current doriki and race.
		this.pushDynamicAttribute(ModAttributes.PUNCH_DAMAGE.get(), this::getPunchModifier);
		this.pushDynamicAttribute(Attributes.field_233821_d_, this::getSpeedModifier);
	}

	/**
	 * The ADDITION operation adds the bonus straight onto the attribute's base value.
	 */
	private AttributeModifier getPunchModifier(LivingEntity entity)
	{
		return new AttributeModifier(ROKUSHIKI_ATTACK_BONUS_UUID, "Rokushiki Punch Bonus", this.getPunchBonus(entity), AttributeModifier.Operation.ADDITION);
	}

	private AttributeModifier getSpeedModifier(LivingEntity entity)
	{
		return new AttributeModifier(ROKUSHIKI_SPEED_BONUS_UUID, "Rokushiki Speed Bonus", this.getSpeedBonus(entity), AttributeModifier.Operation.ADDITION);
	}

	/**
	 * The bonus is linear in doriki. At 4000 doriki the base is 2 + 4000 × 0.00025 = 3, and the
	 * 1.25 branch turns that into 3.75. At zero doriki the result is 2, or 2.5 with the factor.
	 */
	private double getPunchBonus(LivingEntity entity)
	{
		IEntityStats entityStats = EntityStatsCapability.get(entity);
		// Humans and Hito Hito no Mi users get a 25% larger bonus
		if(!entityStats.isHuman() && !DevilFruitCapability.get(entity).hasDevilFruit(ModAbilities.HITO_HITO_NO_MI))
			return 2f + EntityStatsCapability.get(entity).getDoriki() * 0.00025;
		else return (2f + EntityStatsCapability.get(entity).getDoriki() * 0.00025) * 1.25f;
	}

	/**
	 * Has no race factor. At 4000 doriki this gives 0.05 + 4000 × 0.000005 = 0.07, and at zero
	 * doriki it gives 0.05.
	 */
	private double getSpeedBonus(LivingEntity entity)
	{
		return 0.05f + EntityStatsCapability.get(entity).getDoriki() * 0.000005;
	}
	
	/**
	 * Passed to setUnlockCheck, so the passive unlocks only while the stored fighting style equals
	 * BombaValues.ROKUSHIKI.
	 */
	private static boolean canUnlock(LivingEntity entity) {
		return EntityStatsCapability.get(entity).getFightingStyle().equals(BombaValues.ROKUSHIKI);
	}
	
	/**
	 * Returns the shared static predicate rather than creating a new one per call.
	 */
	public Predicate<LivingEntity> getCheck() {
		return ROKUSHIKI_CHECK;
	}
}
