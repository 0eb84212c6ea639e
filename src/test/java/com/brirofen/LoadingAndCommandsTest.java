/*
 * Checks what the mod registers when the Launcher starts and how its /brirofen energy and level
 * commands reply. start captures System.err while the Launcher is built, so that the first test
 * can look for the mod's start-up message, and it restores the old stream even if construction
 * throws. The tests share one player and run in @Order sequence. The 70 FE left by test 2 is what
 * test 3 expects, and test 4 counts level-ups from level 1.
 */
package com.brirofen;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import standin.Launcher;

/** The mod loads as the launcher joins it, and its /brirofen commands answer the player. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LoadingAndCommandsTest {
    static Launcher game;
    /**
     * Holds everything written to standard error while the Launcher was being built.
     */
    static String log;

    @BeforeAll
    static void start() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // UTF-8 is used both for writing and for the later toString, so non-ASCII text decodes
        // back unchanged.
        System.setErr(new PrintStream(captured, true, StandardCharsets.UTF_8));
        try {
            game = new Launcher();
        } finally {
            // Restoring stderr in finally keeps later output on the real stream even when the
            // Launcher constructor fails.
            System.setErr(err);
        }
        log = captured.toString(StandardCharsets.UTF_8);
    }

    /**
     * Builds the key under namespace "brirofen" with which the registry lookups below are made.
     */
    static class_2960 id(String path) { return class_2960.method_60655("brirofen", path); }

    /**
     * Fires the tab's modify event into a fresh FabricItemGroupEntries and returns only the stacks
     * that its listeners added.
     */
    static List<class_1799> tab(class_5321<class_1761> key) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(key).invoker().modifyEntries(entries);
        return entries.getDisplayStacks();
    }

    @Test
    @Order(1)
    void loadingRegistersTheItemsBlockAndEntitiesAndFillsTheTabs() {
        assertTrue(log.contains("Brirofen mod iniciado!"), log);
        // assertSame requires each registry to hold the very object from the mod's static fields,
        // not merely an equal one.
        assertSame(BrirofenItems.BRIROFEN_CRYSTAL, class_7923.field_41178.method_10223(id("brirofen_crystal")));
        assertSame(BrirofenItems.TECH_SCROLL, class_7923.field_41178.method_10223(id("tech_scroll")));
        assertSame(BrirofenItems.SPELL_SCROLL, class_7923.field_41178.method_10223(id("spell_scroll")));
        assertSame(BrirofenBlocks.BRIROFEN_AMETHYST_CLUSTER, class_7923.field_41175.method_10223(id("brirofen_amethyst_cluster")));
        // The cluster's item form is registered under the same path as the block.
        assertSame(BrirofenBlocks.BRIROFEN_AMETHYST_CLUSTER.method_8389(), class_7923.field_41178.method_10223(id("brirofen_amethyst_cluster")));
        assertSame(BrirofenEntityTypes.BRIROFEN_BOLT, class_7923.field_41177.method_10223(id("brirofen_bolt")));
        assertSame(BrirofenEntityTypes.BRIROFEN_SHIELD, class_7923.field_41177.method_10223(id("brirofen_shield")));
        // Tab contents are compared as toString text, so both the order and the count of stacks
        // matter.
        assertEquals("[1 brirofen:brirofen_crystal, 1 brirofen:tech_scroll, 1 brirofen:spell_scroll]", tab(class_7706.field_41062).toString());
        assertEquals("[1 brirofen:brirofen_amethyst_cluster]", tab(class_7706.field_40743).toString());
    }

    @Test
    @Order(2)
    void energyCommandsClampToTheTierCapacityAndRemoveOnlyWhatIsThere() {
        // At level 1 energy starts at 0, with a capacity of 100.
        assertEquals("[chat] ⚡ Brirofen Energy: 0 / 100\n", game.run("/brirofen energy get"));
        assertEquals("[chat] ⚡ +50 FE añadida!\n", game.run("/brirofen energy add 50"));
        assertEquals("[chat] ⚡ Brirofen Energy: 50 / 100\n", game.run("/brirofen energy get"));
        // 50 + 500 would be 550, but energy is capped at the capacity, 100.
        game.run("/brirofen energy add 500");
        assertEquals("[chat] ⚡ Brirofen Energy: 100 / 100\n", game.run("/brirofen energy get"));
        assertEquals("[chat] ⚡ -30 FE eliminada!\n", game.run("/brirofen energy remove 30"));
        // Removing more than is held is refused and leaves 70, as the next get shows.
        assertEquals("[chat] ⚡ No tienes suficiente FE!\n", game.run("/brirofen energy remove 300"));
        assertEquals("[chat] ⚡ Brirofen Energy: 70 / 100\n", game.run("/brirofen energy get"));
    }

    @Test
    @Order(3)
    void commandErrorsAreTheGames() {
        // The argument's minimum of 0 rejects -5 before the command runs.
        assertTrue(game.run("/brirofen energy add -5").startsWith("[error] Float must not be less than 0.0, found -5.0"));
        // Input that stops at a node with no command is reported as unknown or incomplete.
        assertTrue(game.run("/brirofen energy add").startsWith("[error] Unknown or incomplete command"));
        assertTrue(game.run("/nope").startsWith("[error] Unknown or incomplete command"));
        // Sent straight to the dispatcher with this source, both commands fail as an incorrect
        // argument, so their add and up words are hidden from it by a requirement.
        class_2168 ordinaryPlayer = new class_2168(game.player, 0);
        for (String command : List.of("brirofen energy add 50", "brirofen level up"))
            assertEquals("Incorrect argument for command", assertThrows(CommandSyntaxException.class, () -> game.dispatcher.execute(command, ordinaryPlayer)).getRawMessage());
        // The failed attempts changed nothing, and energy is still 70.
        assertEquals("[chat] ⚡ Brirofen Energy: 70 / 100\n", game.run("/brirofen energy get"));
    }

    @Test
    @Order(4)
    void levelCommandsShowTierAndCapacityAndStopAtOneHundred() {
        // Level 1 is in tier 1 of 10, and each tier spans ten levels.
        assertEquals("[chat] ✨ Nivel: 1/100 | Tier 1/10 — Aprendiz Brirofen | Nivel en tier: 1/10 | Capacidad: 100 FE\n", game.run("/brirofen level get"));
        assertEquals("[chat] 🎉 ¡Subiste al nivel 2! | Tier 1 — Aprendiz Brirofen | Capacidad: 100 FE\n", game.run("/brirofen level up"));
        for (int i = 0; i < 8; i++) game.run("/brirofen level up");
        // Level 2 plus eight more gives level 10, still tier 1; the next step gives level 11, tier
        // 2, with capacity 250.
        assertEquals("[chat] 🎉 ¡Subiste al nivel 11! | Tier 2 — Iniciado Brirofen | Capacidad: 250 FE\n", game.run("/brirofen level up"));
        for (int i = 0; i < 12; i++) game.run("/brirofen level up");
        // Twelve more steps give level 23, in tier 3 with capacity 450.
        assertEquals("[chat] ✨ Nivel: 23/100 | Tier 3/10 — Invocador Brirofen | Nivel en tier: 3/10 | Capacidad: 450 FE\n", game.run("/brirofen level get"));
        for (int i = 0; i < 77; i++) game.run("/brirofen level up");
        // 77 more steps reach exactly 100: tier 10, 10000 FE.
        assertEquals("[chat] ✨ Nivel: 100/100 | Tier 10/10 — Origen Brirofen | Nivel en tier: 10/10 | Capacidad: 10000 FE\n", game.run("/brirofen level get"));
        // At level 100 a further level up is refused.
        assertEquals("[chat] ⚠ ¡Ya estás en el nivel máximo!\n", game.run("/brirofen level up"));
    }
}
