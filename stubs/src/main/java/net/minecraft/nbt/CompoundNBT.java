// Stand-in for Minecraft's CompoundNBT: named values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundNBT {
    private final Map<String, Object> values = new HashMap<>();

    public boolean func_74764_b(String key) { return values.containsKey(key); }
    public void func_74757_a(String key, boolean value) { values.put(key, value); }
    /**
     * Unlike Minecraft, a stored non-zero number reads false here.
     */
    public boolean func_74767_n(String key) { return Boolean.TRUE.equals(values.get(key)); }
    public void func_74780_a(String key, double value) { values.put(key, value); }
    public double func_74769_h(String key) { Object v = values.get(key); return v instanceof Number ? ((Number) v).doubleValue() : 0; }
}
