// Stand-in for Minecraft's SoundEvents (class_3417); the two sounds the mod names only by field keep that name as their id.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14703 = new class_3414(class_2960.method_60655("minecraft", "block.beacon.activate"));   // BLOCK_BEACON_ACTIVATE
    public static final class_3414 field_14627 = new class_3414(class_2960.method_60655("minecraft", "field_14627"));
    public static final class_3414 field_14692 = new class_3414(class_2960.method_60655("minecraft", "field_14692"));
}
