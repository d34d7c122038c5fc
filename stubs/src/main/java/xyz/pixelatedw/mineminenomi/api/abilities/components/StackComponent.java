// Stand-in for the base mod's StackComponent: a count of uses left, with its default.
package xyz.pixelatedw.mineminenomi.api.abilities.components;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import xyz.pixelatedw.mineminenomi.api.abilities.IAbility;

public class StackComponent extends AbilityComponent<IAbility> {
    public static final ITextComponent STACKS_STAT = new StringTextComponent("Stacks");
    private int stacks, defaultStacks;

    public StackComponent(IAbility ability) { super(ability); }

    public int getStacks() { return stacks; }
    public int getDefaultStacks() { return defaultStacks; }
    public void setDefaultStacks(int stacks) { this.defaultStacks = stacks; }
    public void setStacks(LivingEntity entity, IAbility ability, int stacks) { this.stacks = stacks; }
    public void addStacks(LivingEntity entity, IAbility ability, int stacks) { this.stacks += stacks; }
    public void revertStacksToDefault(LivingEntity entity, IAbility ability) { this.stacks = defaultStacks; }
}
