// Stand-in for Minecraft's Items (class_1802).
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8543 = new class_1792(new class_1792.class_1793().method_7889(16));   // SNOWBALL
}
