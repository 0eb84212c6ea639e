/*
 * Keeps each player's level and XP in two in-memory maps keyed by UUID and supplies the numbers
 * the rest of the mod shows and checks. Levels run from 1, the default for an unknown UUID, up to
 * MAX_LEVEL. Each tier groups ten levels and selects the energy capacity, title and spell pair.
 * addXp adds to the stored XP, and checkLevelUp then spends it on as many levels as it covers.
 * levelUp raises one level without touching XP.
 */
package com.brirofen;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BrirofenLevel {

    /**
     * Holds XP toward the next level, not a lifetime total, because checkLevelUp subtracts each
     * level's cost as it spends it.
     */
    private static final Map<UUID, Long>    xpMap    = new HashMap<>();
    private static final Map<UUID, Integer> levelMap = new HashMap<>();

    public static final int MAX_LEVEL = 100;

    public static int getLevel(UUID uuid) {
        return levelMap.getOrDefault(uuid, 1);
    }

    public static int getTier(int level) {
        // Integer division groups levels 1-10 as tier 1, 11-20 as tier 2 and so on. Math.min caps
        // the result at 10, and level 0 still maps to 1.
        return Math.min(10, ((level - 1) / 10) + 1);
    }

    public static boolean levelUp(UUID uuid) {
        int current = getLevel(uuid);
        if (current >= MAX_LEVEL) return false;
        levelMap.put(uuid, current + 1);
        return true;
    }

    public static float getMaxEnergy(int level) {
        // Capacity depends only on tier: levels 1 and 10 both give 100, and level 11 gives 250.
        // The default is reached only for tiers below 1.
        return switch (getTier(level)) {
            case 1  -> 100f;
            case 2  -> 250f;
            case 3  -> 450f;
            case 4  -> 700f;
            case 5  -> 1000f;
            case 6  -> 1500f;
            case 7  -> 2200f;
            case 8  -> 3200f;
            case 9  -> 5000f;
            case 10 -> 10000f;
            default -> 100f;
        };
    }

    public static String getTierName(int tier) {
        return switch (tier) {
            case 1  -> "Aprendiz Brirofen";
            case 2  -> "Iniciado Brirofen";
            case 3  -> "Invocador Brirofen";
            case 4  -> "Maestro Brirofen";
            case 5  -> "Arcano Brirofen";
            case 6  -> "Sintetizador Brirofen";
            case 7  -> "Nexus Brirofen";
            case 8  -> "Convergente Brirofen";
            case 9  -> "Transcendente Brirofen";
            case 10 -> "Origen Brirofen";
            default -> "Desconocido";
        };
    }

    public static List<String> getSpellsForTier(int tier) {
        return switch (tier) {
            case 1  -> List.of("brirofen_bolt", "energy_shield");
            case 2  -> List.of("arc_pulse", "brirofen_mend");
            case 3  -> List.of("nova_burst", "void_eye");
            case 4  -> List.of("vortex_pull", "arcane_blade");
            case 5  -> List.of("dark_matter", "time_pulse");
            case 6  -> List.of("tech_clone", "energy_drain");
            case 7  -> List.of("nexus_field", "chain_lightning");
            case 8  -> List.of("convergence", "phase_shift");
            case 9  -> List.of("transcend", "void_rift");
            case 10 -> List.of("origen_pulse", "infinite_loop");
            default -> List.of();
        };
    }

    // XP necesaria para pasar del nivel anterior al indicado
    public static long getXpForLevel(int level) {
        if (level <= 1) return 0;
        // The cost grows 8% per level from 250 at level 2. Level 3 costs 270, and level 11 costs
        // 499 once the cast drops the fraction of 499.75.
        return (long)(250 * Math.pow(1.08, level - 2));
    }

    public static long getXp(UUID uuid) {
        return xpMap.getOrDefault(uuid, 0L);
    }

    public static void addXp(UUID uuid, long amount) {
        long current = getXp(uuid);
        xpMap.put(uuid, current + amount);
        checkLevelUp(uuid);
    }

    /**
     * Recursive: after each level gained it checks again with the leftover XP. At level 1 with 0
     * XP, gaining 450 pays 250 for level 2 and keeps 200, then stops because level 3 needs 270. At
     * MAX_LEVEL it returns at once, so further XP keeps accumulating in xpMap.
     */
    private static void checkLevelUp(UUID uuid) {
        int level = getLevel(uuid);
        if (level >= MAX_LEVEL) return;
        long xp = getXp(uuid);
        long required = getXpForLevel(level + 1);
        if (xp >= required) {
            xpMap.put(uuid, xp - required);
            levelMap.put(uuid, level + 1);
            checkLevelUp(uuid);
        }
    }

    /**
     * Returns the threshold that stored XP is compared against for the next level, or 0 at
     * MAX_LEVEL.
     */
    public static long getXpRequired(UUID uuid) {
        int level = getLevel(uuid);
        if (level >= MAX_LEVEL) return 0;
        return getXpForLevel(level + 1);
    }
}
