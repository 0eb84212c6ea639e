// Stand-in for Minecraft's SoundEvents (class_3417): the three sounds the mod plays, with their 1.21.1 ids.
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14703 = new class_3414(class_2960.method_60655("minecraft", "block.beacon.activate"));   // BLOCK_BEACON_ACTIVATE
    public static final class_3414 field_14627 = new class_3414(class_2960.method_60655("minecraft", "entity.experience_orb.pickup"));   // ENTITY_EXPERIENCE_ORB_PICKUP
    public static final class_3414 field_14692 = new class_3414(class_2960.method_60655("minecraft", "entity.evoker_fangs.attack"));   // ENTITY_EVOKER_FANGS_ATTACK
}
