// Stand-in for Minecraft's EntityAttributeModifier (class_1322) and its Operation (class_1323).
package net.minecraft;

public class class_1322 {
    final class_2960 id;
    final double value;
    final class_1323 operation;

    public class_1322(class_2960 id, double value, class_1323 operation) {
        this.id = id;
        this.value = value;
        this.operation = operation;
    }

    public enum class_1323 {
        field_6328,   // ADD_VALUE
        field_6331    // ADD_MULTIPLIED_TOTAL
    }
}
