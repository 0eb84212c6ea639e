/*
 * Keeps each player's energy in a static in-memory map, caps it by the maximum for their
 * BrirofenLevel, and copies it to and from NBT.
 */
package com.brirofen.energy;

import com.brirofen.BrirofenLevel;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1657;
import net.minecraft.class_2487;

public class BrirofenEnergyProvider {
    private static final Map<UUID, Float> energyMap = new HashMap<>();

    public static float getMaxEnergy(class_1657 player) {
        int level = BrirofenLevel.getLevel(player.method_5667());
        return BrirofenLevel.getMaxEnergy(level);
    }

    public static float getEnergy(class_1657 player) {
        // A player with no entry reads as 0.
        return energyMap.getOrDefault(player.method_5667(), 0.0f);
    }

    public static void setEnergy(class_1657 player, float amount) {
        float max = getMaxEnergy(player);
        // Clamps to [0, max], so with max 100 a value of 130 stores 100 and -5 stores 0.
        float clamped = Math.max(0.0f, Math.min(max, amount));
        energyMap.put(player.method_5667(), clamped);
    }

    public static void addEnergy(class_1657 player, float amount) {
        setEnergy(player, getEnergy(player) + amount);
    }

    public static boolean consumeEnergy(class_1657 player, float amount) {
        float current = getEnergy(player);
        // All or nothing: with 10 stored, asking for 15 returns false and leaves 10.
        if (current >= amount) {
            setEnergy(player, current - amount);
            return true;
        }
        return false;
    }

    public static void saveToNbt(class_1657 player, class_2487 nbt) {
        nbt.method_10548("BrirofenEnergy", getEnergy(player));
    }

    public static void loadFromNbt(class_1657 player, class_2487 nbt) {
        // When the key is absent the stored value stays as it is, and a loaded value is clamped to
        // the current level's max.
        if (nbt.method_10545("BrirofenEnergy")) {
            setEnergy(player, nbt.method_10583("BrirofenEnergy"));
        }
    }
}
