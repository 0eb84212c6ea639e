// Stand-in for Minecraft's Blocks (class_2246).
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_27161 = new class_5542(7, 3, new class_4970.class_2251());   // AMETHYST_CLUSTER
}
