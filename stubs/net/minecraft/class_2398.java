// Stand-in for Minecraft's ParticleTypes (class_2398).
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_11240 = new class_2400("minecraft:flame");             // FLAME
    public static final class_2400 field_11249 = new class_2400("minecraft:witch");             // WITCH
    public static final class_2400 field_22246 = new class_2400("minecraft:soul_fire_flame");   // SOUL_FIRE_FLAME
}
