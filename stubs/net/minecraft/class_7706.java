// Stand-in for Minecraft's ItemGroups (class_7706): the keys of the creative tabs.
package net.minecraft;

public final class class_7706 {
    public static final class_5321<class_1761> field_40743 = new class_5321<>(class_2960.method_60655("minecraft", "natural_blocks"));   // NATURAL
    public static final class_5321<class_1761> field_41062 = new class_5321<>(class_2960.method_60655("minecraft", "ingredients"));      // INGREDIENTS
}
