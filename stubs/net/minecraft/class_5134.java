// Stand-in for Minecraft's EntityAttributes (class_5134).
package net.minecraft;

public final class class_5134 {
    public static final class_6880<class_1320> field_23716 = new class_6880<>();   // GENERIC_MAX_HEALTH
    public static final class_6880<class_1320> field_23721 = new class_6880<>();   // GENERIC_ATTACK_DAMAGE
    public static final class_6880<class_1320> field_23724 = new class_6880<>();   // GENERIC_ARMOR
}
