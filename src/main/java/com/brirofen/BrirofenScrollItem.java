/*
 * Item that stores a fixed spell id and tier given at construction, exposed through getters for
 * code that reads scrolls.
 */
package com.brirofen;

import net.minecraft.class_1792;

public class BrirofenScrollItem extends class_1792 {

    private final String spellId;
    private final int tier;

    public BrirofenScrollItem(String spellId, int tier, class_1792.class_1793 settings) {
        super(settings);
        this.spellId = spellId;
        this.tier = tier;
    }

    public String getSpellId() { return spellId; }
    public int getTier() { return tier; }
}
