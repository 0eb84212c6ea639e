/*
 * Creates one block and registers it with a class_1747 item that wraps it under the same brirofen
 * id. It also adds the block to the class_7706.field_40743 item group through a Fabric listener.
 * The block instance is built when the class loads, and register() runs once from
 * Brirofen.onInitialize.
 */
package com.brirofen;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5542;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class BrirofenBlocks {

    /**
     * Built from the numbers 7 and 3 and settings copied from class_2246.field_27161. This single
     * instance is the one registered as the block, wrapped by the item and added to the group.
     */
    public static final class_2248 BRIROFEN_AMETHYST_CLUSTER = new class_5542(
        7, 3, FabricBlockSettings.copyOf(class_2246.field_27161));

    public static void register() {
        class_2378.method_10230(class_7923.field_41175,
            class_2960.method_60655("brirofen", "brirofen_amethyst_cluster"),
            BRIROFEN_AMETHYST_CLUSTER);

        // The block item reuses the block's identifier, so block and item share the id
        // "brirofen:brirofen_amethyst_cluster".
        class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655("brirofen", "brirofen_amethyst_cluster"),
            new class_1747(BRIROFEN_AMETHYST_CLUSTER, new class_1792.class_1793()));

        // The listener runs when that group's entries are built, not during register(), so the
        // block must already be in the registry by then.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743)
            .register(entries -> entries.method_45421(BRIROFEN_AMETHYST_CLUSTER));
    }
}
