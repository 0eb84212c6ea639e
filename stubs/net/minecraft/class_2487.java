// Stand-in for Minecraft's NbtCompound (class_2487): named values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    // contains(key)
    public boolean method_10545(String key) { return values.containsKey(key); }

    // putFloat
    public void method_10548(String key, float value) { values.put(key, value); }

    // getFloat: 0 when missing or not a float
    public float method_10583(String key) { return values.get(key) instanceof Float f ? f : 0f; }
}
