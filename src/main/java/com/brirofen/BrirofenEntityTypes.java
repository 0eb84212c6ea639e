/*
 * Builds two entity types as static fields and registers them under brirofen ids in
 * class_7923.field_41177 when Brirofen.onInitialize calls register(). Both builders use
 * class_1311.field_17715 and method_27299(64). They differ in their method_17687 sizes and in what
 * their factory constructs.
 */
package com.brirofen;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class BrirofenEntityTypes {

    /**
     * The factory passes a null shooter and 4f damage. A bolt created through this type therefore
     * has no spawnPos, skips the range limit and deals 4.
     */
    public static final class_1299<BrirofenBoltProjectile> BRIROFEN_BOLT =
        class_1299.class_1300.<BrirofenBoltProjectile>method_5903(
            (type, level) -> new BrirofenBoltProjectile(level, null, 4f),
            class_1311.field_17715)
        .method_17687(0.25f, 0.25f)
        .method_27299(64)
        .method_5905("brirofen_bolt");

    public static void register() {
        class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("brirofen", "brirofen_bolt"), BRIROFEN_BOLT);
        // BRIROFEN_SHIELD is declared below but initialised before register() can run, because static
        // fields are set when the class loads.
        class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("brirofen", "brirofen_shield"), BRIROFEN_SHIELD);
    }

    public static final class_1299<BrirofenShieldEntity> BRIROFEN_SHIELD =
        class_1299.class_1300.<BrirofenShieldEntity>method_5903(
            (type, level) -> new BrirofenShieldEntity(type, level),
            class_1311.field_17715)
        .method_17687(0.5f, 0.5f)
        .method_27299(64)
        .method_5905("brirofen_shield");
}
