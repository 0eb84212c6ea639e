// Stand-in for Minecraft's EntityAttributeInstance (class_1324): a base value and modifiers kept by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1324 {
    private final double base;
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();

    public class_1324(double base) {
        this.base = base;
    }

    // removeModifier(id)
    public boolean method_6200(class_2960 id) { return modifiers.remove(id) != null; }

    // addPersistentModifier: a second modifier under one id is refused
    public void method_26837(class_1322 modifier) {
        if (modifiers.putIfAbsent(modifier.id, modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }

    // getValue: ADD_VALUE modifiers are summed onto the base, then each ADD_MULTIPLIED_TOTAL multiplies by (1 + value)
    public double method_6194() {
        // Unlike Minecraft, the result is not clamped to the attribute's range.
        double value = base;
        for (class_1322 m : modifiers.values()) if (m.operation == class_1322.class_1323.field_6328) value += m.value;
        for (class_1322 m : modifiers.values()) if (m.operation == class_1322.class_1323.field_6331) value *= 1 + m.value;
        return value;
    }
}
