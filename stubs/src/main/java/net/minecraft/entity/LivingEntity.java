// Stand-in for Minecraft's LivingEntity: health, falling onto the floor, effects, attributes and equipment.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
    public float field_70761_aq;
    public int field_70737_aN;
    private float health = 20;
    private DamageSource lastDamageSource;
    private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
    private final Map<Attribute, ModifiableAttributeInstance> attributes = new HashMap<>();
    private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);
    private final Random random = new Random();

    public LivingEntity(World world) { super(world, 0.6F, 1.8F); }

    public float func_110143_aJ() { return health; }
    public void func_70606_j(float health) { this.health = health; }
    public DamageSource func_189748_bU() { return lastDamageSource; }
    public Random func_70681_au() { return random; }

    /** The hit passes through the damage hooks (LivingHurtEvent) before the health drops. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Hurt-resistance ticks (field_70172_ad) are neither checked nor set here, so every hit
        // lands in full. In Minecraft, a hit during the first half of those ticks only counts if
        // it beats the last one, and then only by the difference.
        if (field_70128_L) return false;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.getAmount() <= 0) return false;
        lastDamageSource = source;
        health -= event.getAmount();
        if (health <= 0) func_70106_y();
        return true;
    }

    /** Moves by the motion under gravity, lands on the floor at y = 0 (fall damage past 3 blocks), counts effects down, then the update event. */
    @Override
    public void func_70071_h_() {
        Vector3d m = func_213322_ci();
        double y = func_226278_cu_() + m.field_72448_b;
        if (m.field_72448_b < 0) field_70143_R -= Math.max(m.field_72448_b, -func_226278_cu_());
        func_70107_b(func_226277_ct_() + m.field_72450_a, Math.max(0, y), func_226281_cx_() + m.field_72449_c);
        if (y > 0) {
            field_70122_E = false;
            func_213317_d(new Vector3d(m.field_72450_a * 0.91, (m.field_72448_b - 0.08) * 0.98, m.field_72449_c * 0.91));
        } else {
            float fall = field_70143_R;
            field_70122_E = true;
            field_70143_R = 0;
            func_213317_d(new Vector3d(m.field_72450_a * 0.6, 0, m.field_72449_c * 0.6));
            // Damage here is the raw distance minus 3, so a 5.5-block fall gives 2.5. Minecraft
            // subtracts the jump-boost level too, scales by the damage multiplier and rounds up,
            // giving 3.
            if (fall > 3) func_70097_a(DamageSource.field_76379_h, fall - 3);
        }
        field_70761_aq = field_70177_z;
        effects.values().removeIf(effect -> !effect.func_76455_a(this));
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this));
    }

    public boolean func_195064_c(EffectInstance effect) { effects.put(effect.func_188419_a(), effect); return true; }
    public boolean func_70644_a(Effect effect) { return effects.containsKey(effect); }
    public EffectInstance func_70660_b(Effect effect) { return effects.get(effect); }

    public ModifiableAttributeInstance func_110148_a(Attribute attribute) { return attributes.computeIfAbsent(attribute, ModifiableAttributeInstance::new); }

    public ItemStack func_184582_a(EquipmentSlotType slot) { return equipment.getOrDefault(slot, ItemStack.field_190927_a); }
    public ItemStack func_184614_ca() { return func_184582_a(EquipmentSlotType.MAINHAND); }

    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        equipment.put(slot, stack);
        MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, stack));
    }

    /** Nothing is drawn here. */
    public void func_213361_c(EquipmentSlotType slot) {
    }
}
