// Stand-in for Minecraft's ModifiableAttributeInstance: an entity's value of an attribute, its default plus its modifiers.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance {
    private final Attribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public ModifiableAttributeInstance(Attribute attribute) { this.attribute = attribute; }

    public void func_233767_b_(AttributeModifier modifier) { modifiers.put(modifier.func_111167_a(), modifier); }
    public void func_188479_b(UUID id) { modifiers.remove(id); }
    /**
     * Every modifier is summed as an addition and nothing is clamped, unlike Minecraft's three
     * operations and ranged limits.
     */
    public double func_111126_e() { return attribute.func_111110_b() + modifiers.values().stream().mapToDouble(AttributeModifier::func_111164_d).sum(); }
}
