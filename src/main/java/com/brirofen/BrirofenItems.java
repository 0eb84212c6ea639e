/*
 * Creates three items when the class loads. register() then adds them to class_7923.field_41178
 * under brirofen ids and appends them to the class_7706.field_41062 group in the order crystal,
 * tech scroll, spell scroll.
 */
package com.brirofen;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class BrirofenItems {

    public static final class_1792 BRIROFEN_CRYSTAL = new BrirofenCrystalItem(
        new class_1792.class_1793().method_7889(16));

    /**
     * TECH_SCROLL is a BrirofenScrollItem built with "tech_scroll" and 0, while SPELL_SCROLL below
     * is a plain class_1792 with no behaviour of its own.
     */
    public static final class_1792 TECH_SCROLL = new BrirofenScrollItem(
        "tech_scroll", 0, new class_1792.class_1793().method_7889(1));

    public static final class_1792 SPELL_SCROLL = new class_1792(new class_1792.class_1793().method_7889(16));

    public static void register() {
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("brirofen", "brirofen_crystal"), BRIROFEN_CRYSTAL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("brirofen", "tech_scroll"), TECH_SCROLL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("brirofen", "spell_scroll"), SPELL_SCROLL);

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            entries.method_45421(BRIROFEN_CRYSTAL);
            entries.method_45421(TECH_SCROLL);
            entries.method_45421(SPELL_SCROLL);
        });
    }
}
