/*
 * Tracks, per player UUID, the shield entities currently active. activateShields replaces any
 * earlier set, absorbHit spends them from the end of the list one at a time, and removeShields
 * clears them; each removal path calls method_31472 on the entities it drops. BrirofenShieldEntity
 * polls hasShield and hasShields every tick to find its owner.
 */
package com.brirofen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BrirofenShieldHandler {

    // Escudos activos por jugador: UUID → lista de entidades escudo
    private static final Map<UUID, List<BrirofenShieldEntity>> activeShields = new HashMap<>();

    public static void activateShields(UUID playerUuid, List<BrirofenShieldEntity> shields) {
        // Old shields are dropped before the new list is stored, so a recast never leaves a
        // previous pair orbiting; the list is copied so later changes to the caller's list do not
        // touch the map.
        removeShields(playerUuid);
        activeShields.put(playerUuid, new ArrayList<>(shields));
    }

    public static boolean hasShield(UUID playerUuid, BrirofenShieldEntity shield) {
        return activeShields.getOrDefault(playerUuid, List.of()).contains(shield);
    }

    public static boolean hasShields(UUID playerUuid) {
        List<BrirofenShieldEntity> shields = activeShields.get(playerUuid);
        return shields != null && !shields.isEmpty();
    }

    public static int getShieldCount(UUID playerUuid) {
        List<BrirofenShieldEntity> shields = activeShields.get(playerUuid);
        return shields == null ? 0 : shields.size();
    }

    public static boolean absorbHit(UUID playerUuid) {
        List<BrirofenShieldEntity> shields = activeShields.get(playerUuid);
        if (shields == null || shields.isEmpty()) return false;
        // Destruir un escudo
        BrirofenShieldEntity shield = shields.remove(shields.size() - 1);
        shield.method_31472();
        if (shields.isEmpty()) activeShields.remove(playerUuid);
        return true;
    }

    public static void removeShields(UUID playerUuid) {
        List<BrirofenShieldEntity> shields = activeShields.get(playerUuid);
        if (shields != null) {
            for (BrirofenShieldEntity s : shields) s.method_31472();
        }
        activeShields.remove(playerUuid);
    }
}
