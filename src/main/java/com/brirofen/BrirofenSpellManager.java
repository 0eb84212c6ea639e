/*
 * Holds per-player learned spells in memory, maps three-step direction sequences to spell ids, and
 * gives each spell id a tier that BrirofenPackets compares with the caster's tier before casting.
 */
package com.brirofen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BrirofenSpellManager {

    // Hechizos que cada jugador ha aprendido
    private static final Map<UUID, List<String>> learnedSpells = new HashMap<>();

    // Hechizos equipados (slots)
    private static final Map<UUID, List<String>> equippedSpells = new HashMap<>();

    // Combinaciones de dirección → hechizo
    // Se detectan secuencias tipo: IZQUIERDA, IZQUIERDA, DERECHA
    private static final Map<List<String>, String> combos = new HashMap<>();

    static {
        combos.put(List.of("LEFT", "LEFT", "RIGHT"), "brirofen_bolt");
        combos.put(List.of("RIGHT", "RIGHT", "LEFT"), "energy_shield");
    }

    public static void learnSpell(UUID playerUuid, String spellId) {
        // The contains check keeps each spell at most once per player even when learned
        // repeatedly.
        learnedSpells.computeIfAbsent(playerUuid, k -> new ArrayList<>());
        if (!learnedSpells.get(playerUuid).contains(spellId)) {
            learnedSpells.get(playerUuid).add(spellId);
        }
    }

    public static boolean knowsSpell(UUID playerUuid, String spellId) {
        return learnedSpells.getOrDefault(playerUuid, List.of()).contains(spellId);
    }

    public static List<String> getLearnedSpells(UUID playerUuid) {
        // A player with entries gets the stored list itself; one without gets a fresh empty list
        // that is not put in the map, so adding to it records nothing.
        return learnedSpells.getOrDefault(playerUuid, new ArrayList<>());
    }

    public static List<String> getEquippedSpells(UUID playerUuid) {
        return equippedSpells.getOrDefault(playerUuid, new ArrayList<>());
    }

    public static String detectCombo(List<String> directions) {
        // Lookup relies on List equality: any list with the same directions in the same order
        // matches, so [LEFT, LEFT, RIGHT] gives brirofen_bolt and an unmatched sequence gives
        // null.
        return combos.get(directions);
    }

    public static int getSpellTier(String spellId) {
        return switch (spellId) {
            case "brirofen_bolt", "energy_shield" -> 1;
            case "arc_pulse", "brirofen_mend" -> 2;
            default -> 99;
        };
    }
}
