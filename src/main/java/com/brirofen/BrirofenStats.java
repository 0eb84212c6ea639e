/*
 * Turns a player's level from BrirofenLevel into linear bonuses. applyStats rewrites three
 * attribute modifiers under fixed brirofen ids, and tickRegen feeds a per-tick share of the energy
 * regeneration rate into BrirofenEnergyProvider.
 */
package com.brirofen;

import com.brirofen.energy.BrirofenEnergyProvider;

import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_5134;

public class BrirofenStats {

    private static final class_2960 HEALTH_ID = class_2960.method_60655("brirofen", "health_bonus");
    private static final class_2960 DAMAGE_ID = class_2960.method_60655("brirofen", "damage_bonus");
    private static final class_2960 ARMOR_ID = class_2960.method_60655("brirofen", "armor_bonus");

    // Regen base: 0.05/seg, +0.08 por nivel
    public static float getRegenPerSecond(int level) {
        // Example: level 10 gives 0.05 + 10 * 0.08 = 0.85 per second.
        return 0.05f + (level * 0.08f);
    }

    // Bonus daño: +1% por nivel
    public static float getDamageBonus(int level) {
        return level * 0.01f;
    }

    // Bonus armadura: +0.5% por nivel
    public static float getResistanceBonus(int level) {
        return level * 0.005f;
    }

    // Vida bonus: +0.25 de vida por nivel
    public static float getHealthBonus(int level) {
        return level * 0.25f;
    }

    // Daño mágico bonus: +1% por nivel
    public static float getMagicDamageBonus(int level) {
        // Same rate as getDamageBonus but kept separate; spawnBolt multiplies it by 20, so each
        // level adds 0.2 bolt damage.
        return level * 0.01f;
    }

    public static void applyStats(class_1657 player) {
        int level = BrirofenLevel.getLevel(player.method_5667());

        // Vida máxima
        class_1324 health = player.method_5996(class_5134.field_23716);
        if (health != null) {
            // Each modifier is removed by its id before being added again, so calling applyStats
            // after every level change replaces the bonus instead of stacking it.
            health.method_6200(HEALTH_ID);
            // Health uses operation field_6328 with 0.25 per level, while damage and armor below
            // use field_6331 with fractional values; at level 20 these come to 5.0, 0.2 and 0.1.
            health.method_26837(new class_1322(
                    HEALTH_ID, getHealthBonus(level),
                    class_1322.class_1323.field_6328
            ));
        }

        // Daño
        class_1324 damage = player.method_5996(class_5134.field_23721);
        if (damage != null) {
            damage.method_6200(DAMAGE_ID);
            damage.method_26837(new class_1322(
                    DAMAGE_ID, getDamageBonus(level),
                    class_1322.class_1323.field_6331
            ));
        }

        // Armadura
        class_1324 armor = player.method_5996(class_5134.field_23724);
        if (armor != null) {
            armor.method_6200(ARMOR_ID);
            armor.method_26837(new class_1322(
                    ARMOR_ID, getResistanceBonus(level),
                    class_1322.class_1323.field_6331
            ));
        }
    }

    public static void tickRegen(class_1657 player) {
        int level = BrirofenLevel.getLevel(player.method_5667());
        float regenPerSecond = getRegenPerSecond(level);
        // Dividing by 20 assumes one call per tick at 20 ticks per second; at level 10 each call
        // adds 0.0425.
        float regenPerTick = regenPerSecond / 20f;
        BrirofenEnergyProvider.addEnergy(player, regenPerTick);
    }
}
