// Stand-in for the base mod's AbilityCore: an ability's registered kind, its tooltip, unlock check and damage source traits.
package xyz.pixelatedw.mineminenomi.api.abilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.registries.ForgeRegistryEntry;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceElement;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceHakiNature;
import xyz.pixelatedw.mineminenomi.api.damagesource.SourceType;

public class AbilityCore<A extends IAbility> extends ForgeRegistryEntry<AbilityCore<?>> {
    private final String name;
    private final IFactory<A> factory;
    private final List<AbilityDescriptionLine.IDescriptionLine<?>> description = new ArrayList<>();
    private Predicate<LivingEntity> unlockCheck;
    private SourceType[] sourceTypes = new SourceType[0];
    private SourceHakiNature hakiNature;

    private AbilityCore(String name, IFactory<A> factory) { this.name = name; this.factory = factory; }

    public String getName() { return name; }
    public A createAbility() { return factory.create(this); }
    public boolean canUnlock(LivingEntity entity) { return unlockCheck != null && unlockCheck.test(entity); }
    public List<AbilityDescriptionLine.IDescriptionLine<?>> getDescription() { return description; }
    public SourceType[] getSourceTypes() { return sourceTypes; }
    public SourceHakiNature getSourceHakiNature() { return hakiNature; }

    public interface IFactory<A extends IAbility> {
        A create(AbilityCore<A> core);
    }

    public static class Builder<A extends IAbility> {
        private final AbilityCore<A> core;

        public Builder(String name, AbilityCategory category, IFactory<A> factory) { this(name, category, AbilityType.ACTION, factory); }
        /** The category and type sort abilities in the base mod's screens, which are not drawn here. */
        public Builder(String name, AbilityCategory category, AbilityType type, IFactory<A> factory) { core = new AbilityCore<>(name, factory); }

        public Builder<A> addDescriptionLine(ITextComponent... lines) {
            for (ITextComponent line : lines) core.description.add((entity, ability) -> line);
            return this;
        }

        public Builder<A> addDescriptionLine(AbilityDescriptionLine.IDescriptionLine<?>... lines) { core.description.addAll(Arrays.asList(lines)); return this; }
        public Builder<A> addAdvancedDescriptionLine(AbilityDescriptionLine.IDescriptionLine<?>... lines) { return addDescriptionLine(lines); }
        public Builder<A> setUnlockCheck(Predicate<LivingEntity> check) { core.unlockCheck = check; return this; }
        public Builder<A> setSourceType(SourceType... types) { core.sourceTypes = types; return this; }
        public Builder<A> setSourceHakiNature(SourceHakiNature nature) { core.hakiNature = nature; return this; }

        /** The element only colours the damage in the base mod's own checks, which this host has none of. */
        public Builder<A> setSourceElement(SourceElement element) { return this; }

        /** The icon is drawn by the ability bar, which is not drawn here. */
        public Builder<A> setIcon(ResourceLocation icon) { return this; }

        public AbilityCore<A> build() { return core; }
    }
}
