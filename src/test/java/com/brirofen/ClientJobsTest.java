/*
 * Drives the mod's client side through one shared Launcher. Each test sets energy or clicks, then
 * reads the draw entries and the image recorded for the client's last frame, or the text that
 * game.run returns. The tests share static state and run in @Order sequence, so later tests start
 * from what earlier ones left. That state includes the player's energy,
 * BrirofenSpellHud.currentCombo, blockingLeft and the open screen. click sleeps before each call
 * because the HUD drops a click that follows the previous one within 100 ms, as test 4 checks.
 */
package com.brirofen;

import static org.junit.jupiter.api.Assertions.*;

import com.brirofen.client.BrirofenBoltRenderer;
import com.brirofen.client.BrirofenMenuScreen;
import com.brirofen.client.BrirofenSpellHud;
import com.brirofen.energy.BrirofenEnergyProvider;

import java.util.Collections;
import java.util.List;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import standin.Launcher;

/** The client jobs, through the client stand-in and the frames it draws. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ClientJobsTest {
    /**
     * Created once in start and shared by every test, so energy, combo and screen state carry over
     * from one test to the next.
     */
    static Launcher game;

    @BeforeAll
    static void start() throws Exception {
        game = new Launcher();
    }

    /**
     * Calls method_1523(false) once, then returns lastFrame.drawn: the recorded draw calls as
     * strings such as "text ..." or "texture id at x,y".
     */
    static List<String> frame() {
        game.client.method_1523(false);
        return game.client.lastFrame.drawn;
    }

    static void click(boolean left) throws InterruptedException {
        // Waiting 120 ms puts each click outside the 100 ms window in which a click is dropped, so
        // every call here counts.
        Thread.sleep(120);
        BrirofenSpellHud.onMouseClick(left);
    }

    @Test
    @Order(1)
    void hudBarFillsInProportionAndNamesTierLevelAndEnergy() {
        BrirofenEnergyProvider.setEnergy(game.player, 50);
        List<String> drawn = frame();
        assertTrue(drawn.contains("text Tier 1 | Nv.1 — Aprendiz Brirofen"), drawn.toString());
        assertTrue(drawn.contains("text ⚡ FE: 50 / 100"), drawn.toString());
        // The bar is 138 px wide and centred in an 854 px width, so x = 427 - 69 = 358, and it
        // starts 90 px above the 480 px bottom, so y = 390.
        int x = 854 / 2 - 138 / 2, y = 480 - 90;
        for (int i = 0; i < 20; i++) {
            // Samples 20 segments spaced 7 px apart, 2 px into each and 5 px down. At 50 of 100
            // FE, segments 0 to 9 must be filled and 10 to 19 must show the empty colour
            // 0xFF0D0D20.
            int pixel = game.client.lastFrame.image.getRGB(x + i * 7 + 2, y + 5);
            assertEquals(i >= 10, pixel == 0xFF0D0D20, "segment " + i);
        }
    }

    @Test
    @Order(2)
    void spellWheelHasSevenSlotsAndShowsTheComboSoFar() throws InterruptedException {
        List<String> drawn = frame();
        // Strips the position suffix so that each slot draw counts once, whatever its position;
        // exactly seven are expected.
        assertEquals(7, Collections.frequency(drawn.stream().map(d -> d.replaceAll(" at .*", "")).toList(), "texture brirofen:textures/gui/slot_brirofen.png"));
        assertTrue(drawn.contains("texture brirofen:textures/gui/slot_brirofen.png at 50,320"), drawn.toString());
        assertTrue(drawn.containsAll(List.of("text 7", "text 1", "text 6")));
        // A left click and then a right click give a two-entry combo, which the wheel shows with
        // both mouse icons and a "+" text.
        click(true);
        click(false);
        drawn = frame();
        assertTrue(drawn.stream().anyMatch(d -> d.startsWith("texture brirofen:textures/gui/mouse_left.png at ")), drawn.toString());
        assertTrue(drawn.stream().anyMatch(d -> d.startsWith("texture brirofen:textures/gui/mouse_right.png at ")), drawn.toString());
        assertTrue(drawn.contains("text +"));
        // Clears the combo so that the next test does not inherit these two clicks.
        BrirofenSpellHud.currentCombo.clear();
    }

    @Test
    @Order(3)
    void combosSendTheCastPacketAndAFourthWrongClickPauses() throws InterruptedException {
        BrirofenEnergyProvider.setEnergy(game.player, 100);
        // With the tech scroll given, the combo left, left, right casts Brirofen Bolt, and
        // game.run("") then returns the spawn and action bar lines.
        game.run("give brirofen:tech_scroll");
        click(true);
        click(true);
        click(false);
        assertTrue(game.run("").contains("[spawned] brirofen:brirofen_bolt at (0.00, 1.52, 0.00)\n[action bar] ⚡ Brirofen Bolt!\n"));
        // A completed combo leaves currentCombo empty.
        assertTrue(BrirofenSpellHud.currentCombo.isEmpty());
        // Right, right, left casts the shield.
        click(false);
        click(false);
        click(true);
        assertTrue(game.run("").contains("[action bar] 🛡 ¡Energy Shield activado!"));
        // Left, right, right, left matches no spell and stays in the combo as four entries.
        for (boolean left : new boolean[] {true, false, false, true}) click(left);
        assertEquals(List.of("LEFT", "RIGHT", "RIGHT", "LEFT"), BrirofenSpellHud.currentCombo);
        // A further click with no pause leaves the combo at four entries and casts nothing.
        BrirofenSpellHud.onMouseClick(true);
        assertEquals(4, BrirofenSpellHud.currentCombo.size());
        assertEquals("", game.run(""));
    }

    @Test
    @Order(4)
    void comboIgnoresClicksUnder100msApartAndStartsAgainAfterASecond() throws InterruptedException {
        Thread.sleep(300);
        BrirofenSpellHud.currentCombo.clear();
        click(true);
        // This click follows the previous one with no sleep, well under 100 ms, so it is dropped
        // and the combo keeps a single LEFT.
        BrirofenSpellHud.onMouseClick(true);
        assertEquals(List.of("LEFT"), BrirofenSpellHud.currentCombo);
        // After a second without clicks the next click starts a new combo, so the result is [LEFT,
        // RIGHT] rather than [LEFT, LEFT, RIGHT].
        Thread.sleep(1000);
        click(true);
        click(false);
        assertEquals(List.of("LEFT", "RIGHT"), BrirofenSpellHud.currentCombo);
        // LEFT, RIGHT is not a full combo, so no output is printed.
        assertEquals("", game.run(""));
    }

    @Test
    @Order(5)
    void clicksDoNothingWithoutTheScrollInHandOrWithAScreenOpen() {
        BrirofenSpellHud.currentCombo.clear();
        // Set by hand so that the test can see whether a tick recomputes it.
        BrirofenSpellHud.blockingLeft = true;
        game.client.method_1507(new BrirofenMenuScreen());
        game.run("tick");
        // While BrirofenMenuScreen is open, the tick leaves blockingLeft as it was set.
        assertTrue(BrirofenSpellHud.blockingLeft);
        game.run("esc");
        game.run("give brirofen:spell_scroll");
        game.run("tick");
        // With the screen closed and the spell scroll given, a tick sets blockingLeft to false,
        // and no click has entered the combo.
        assertFalse(BrirofenSpellHud.blockingLeft);
        assertTrue(BrirofenSpellHud.currentCombo.isEmpty());
    }

    @Test
    @Order(6)
    void menuKeyOpensTheStatsScreenWhichDoesNotPauseAndClosesWithEsc() {
        game.run("key x");
        // The key press takes effect only on the next tick, so no screen is open yet.
        assertNull(game.client.field_1755);
        game.run("tick");
        assertInstanceOf(BrirofenMenuScreen.class, game.client.field_1755);
        // The server tick count rises by one across a tick while the menu is open, which shows
        // that the menu does not pause the game.
        int ticks = game.server.method_3780();
        game.run("tick");
        assertEquals(ticks + 1, game.server.method_3780());
        String out = game.run("screenshot target/menu.png");
        // Each stat line must appear as a "[drawn]" entry in the screenshot output, with the
        // values for level 1 and 0 XP.
        for (String line : List.of("⚡ BRIROFEN INTERFACE", "Vida bonus:", "+0.3 HP", "Fuerza:", "+1.0%", "Regen FE:", "0.13 FE/s", "1/100  |  Tier 1", "⬆ XP: 0 / 250"))
            assertTrue(out.contains("[drawn] " + line + "\n"), line + " in " + out);
        // Samples the pixel just left of a 340 px panel centred on screen, at x = 427 - 170 - 1 =
        // 256. It must be the exact border colour, so nothing dimming is drawn over it.
        assertEquals(0xFF00FFEE, game.client.lastFrame.image.getRGB(854 / 2 - 340 / 2 - 1, 480 / 2), "the panel's left border, not dimmed over");
        game.run("esc");
        assertNull(game.client.field_1755);
    }

    @Test
    @Order(7)
    void boltAndShieldAreDrawnThroughTheirGeckoLibRenderers() {
        // assertSame requires the very layer object that class_1921.method_23581() returns to be
        // registered for the cluster.
        assertSame(class_1921.method_23581(), BlockRenderLayerMap.INSTANCE.get(BrirofenBlocks.BRIROFEN_AMETHYST_CLUSTER));
        game.run("tick 40");
        BrirofenEnergyProvider.setEnergy(game.player, 100);
        // look 90 -10 is reported by the bolt's renderer as yaw -90.0 and pitch 10.0, both
        // negated.
        game.run("look 90 -10");
        game.run("packet brirofen:cast_spell brirofen_bolt");
        game.run("packet brirofen:cast_spell energy_shield");
        game.run("tick");
        String out = game.run("screenshot target/entities.png");
        assertTrue(out.contains(": brirofen:geo/brirofen_bolt.geo.json, 1 cube(s), entity_translucent_emissive[brirofen:textures/entity/brirofen_bolt.png], 0 controller(s), yaw -90.0 pitch 10.0\n"), out);
        assertTrue(out.contains(": brirofen:geo/brirofen_shield.geo.json, 1 cube(s), entity_translucent[brirofen:textures/entity/brirofen_shield.png], "), out);

        // A bolt with field_5982 set to 0 and method_36456(90), rendered with 0.5 as the third
        // argument, reports yaw 45.0, halfway between 0 and 90.
        var bolt = new BrirofenBoltProjectile(game.client.field_1687, null, 4f);
        bolt.field_5982 = 0;
        bolt.method_36456(90);
        new BrirofenBoltRenderer(new class_5617.class_5618()).method_3936(bolt, 0, 0.5f, new class_4587(), new class_4597() {}, 0);
        assertTrue(game.run("").contains("yaw 45.0 pitch 0.0"));
    }
}
