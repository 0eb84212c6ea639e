// Stand-in for Minecraft's TypedActionResult (class_1271): a result and the stack it leaves.
package net.minecraft;

public final class class_1271<T> {
    private final class_1269 result;
    private final T value;

    private class_1271(class_1269 result, T value) {
        this.result = result;
        this.value = value;
    }

    // success(value, swingHand): SUCCESS when the hand swings, else CONSUME
    public static <T> class_1271<T> method_29237(T value, boolean swingHand) {
        return new class_1271<>(swingHand ? class_1269.field_5812 : class_1269.field_21466, value);
    }

    // pass(value)
    public static <T> class_1271<T> method_22430(T value) {
        return new class_1271<>(class_1269.field_5811, value);
    }

    // getResult
    public class_1269 method_5467() { return result; }

    // getValue
    public T method_5466() { return value; }
}
