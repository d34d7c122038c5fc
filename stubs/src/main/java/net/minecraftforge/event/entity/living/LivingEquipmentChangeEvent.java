// Stand-in for Forge's LivingEquipmentChangeEvent: an item set in a slot.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;

public class LivingEquipmentChangeEvent extends LivingEvent {
    private final EquipmentSlotType slot;
    /**
     * Unlike Forge, the slot's previous item is not kept.
     */
    private final ItemStack to;

    public LivingEquipmentChangeEvent(LivingEntity entity, EquipmentSlotType slot, ItemStack to) { super(entity); this.slot = slot; this.to = to; }

    public EquipmentSlotType getSlot() { return slot; }
    public ItemStack getTo() { return to; }
}
