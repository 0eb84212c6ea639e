/*
 * Draws a centre slot and a ring of six slots near the lower left of the screen, and tracks a
 * short run of left and right clicks as a spell combo. onMouseClick adds each accepted click to
 * the shared static currentCombo list and asks checkAndCastSpell for a match once the list holds
 * three entries. At four entries it starts a 300 ms pause. The HUD callback, run on each render,
 * clears stale or paused combos and then draws the slots and the click icons.
 */
package com.brirofen.client;

import com.brirofen.BrirofenPackets;
import com.brirofen.BrirofenSpellManager;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class BrirofenSpellHud {
    private static final class_2960 SLOT = class_2960.method_60655("brirofen", "textures/gui/slot_brirofen.png");
    private static final class_2960 MOUSE_LEFT = class_2960.method_60655("brirofen", "textures/gui/mouse_left.png");
    private static final class_2960 MOUSE_RIGHT = class_2960.method_60655("brirofen", "textures/gui/mouse_right.png");

    /**
     * Holds "LEFT" or "RIGHT" for each accepted click, and is cleared by the timeout, by the end
     * of a pause or by a successful cast.
     */
    public static final List<String> currentCombo = new ArrayList<>();
    public static long lastClickTime = 0;
    public static final long COMBO_TIMEOUT = 1000;
    public static String lastClick = "";
    private static long lastComboClickTime = 0;
    private static final long MIN_CLICK_INTERVAL = 100;
    private static long comboPauseUntil = 0;
    public static boolean blockingLeft = false;
    public static boolean blockingRight = false;

    private static final int SLOT_SIZE = 24;
    private static final int RADIUS = 38;

    public static void register() {
        HudRenderCallback.EVENT.register((guiGraphics, tickDelta) -> {
            class_310 mc = class_310.method_1551();
            if (mc.field_1724 == null) return;

            int sh = mc.method_22683().method_4502();
            int cx = 62;
            int cy = sh - 110;

            long now = System.currentTimeMillis();
            // With no click for over 1000 ms the combo is dropped. A fourth click pushes
            // lastClickTime 300 ms ahead, so after it this fires 1300 ms later.
            if (now - lastClickTime > COMBO_TIMEOUT && !currentCombo.isEmpty()) {
                currentCombo.clear();
                lastClick = "";
            }
            // Fehlklicks löschen, wenn Pause abgelaufen
            if (comboPauseUntil > 0 && now > comboPauseUntil && currentCombo.size() >= 4) {
                currentCombo.clear();
                comboPauseUntil = 0;
            }

            // Centre slot
            drawSlot(guiGraphics, cx - SLOT_SIZE / 2, cy - SLOT_SIZE / 2, 0);

            for (int i = 0; i < 6; i++) {
                // Starts at -90 degrees, straight above the centre, and steps 60 degrees; e.g. i =
                // 0 gives sx = 62 + 0 - 12 = 50 and sy = cy - 38 - 12.
                double angle = Math.toRadians(i * 60 - 90);
                int sx = (int) (cx + Math.cos(angle) * RADIUS) - SLOT_SIZE / 2;
                int sy = (int) (cy + Math.sin(angle) * RADIUS) - SLOT_SIZE / 2;
                drawSlot(guiGraphics, sx, sy, i + 1);
            }

            drawComboIndicator(guiGraphics, cx, cy);
        });
    }

    private static void drawSlot(class_332 guiGraphics, int x, int y, int index) {
        guiGraphics.method_25294(x, y, x + SLOT_SIZE, y + SLOT_SIZE, 0x00000000);
        guiGraphics.method_25290(SLOT, x, y, 0, 0, SLOT_SIZE, SLOT_SIZE, SLOT_SIZE, SLOT_SIZE);

        class_310 mc = class_310.method_1551();
        // The centre slot is labelled "7" and the ring slots 1 to 6.
        String label = index == 0 ? "7" : String.valueOf(index);
        int color = 0xFFAAAAAA;
        guiGraphics.method_51433(mc.field_1772, label, x + 2, y + 2, color, false);
    }

    private static void drawComboIndicator(class_332 guiGraphics, int cx, int cy) {
        if (currentCombo.isEmpty()) return;

        class_310 mc = class_310.method_1551();
        int iconSize = 12;
        int plusWidth = mc.field_1772.method_1727("+");
        // The row is n icons of 12 px plus n-1 gaps of plus-sign width + 4. With 3 icons and a 6
        // px sign that is 36 + 20 = 56, so it starts at cx - 28.
        int totalWidth = currentCombo.size() * iconSize + (currentCombo.size() - 1) * (plusWidth + 4);
        int startX = cx - totalWidth / 2;
        int indicatorY = cy + RADIUS + 18;

        for (int i = 0; i < currentCombo.size(); i++) {
            int ix = startX + i * (iconSize + plusWidth + 4);
            // Any entry other than "LEFT" shows the right-button icon.
            class_2960 icon = currentCombo.get(i).equals("LEFT") ? MOUSE_LEFT : MOUSE_RIGHT;
            guiGraphics.method_25290(icon, ix, indicatorY, 0, 0, iconSize, iconSize, 16, 16);
            if (i < currentCombo.size() - 1) {
                guiGraphics.method_51433(mc.field_1772, "+", ix + iconSize + 2, indicatorY + 2, 0xFFFFFFFF, false);
            }
        }
    }

    public static void onMouseClick(boolean isLeft) {
        long now = System.currentTimeMillis();

        // 1. Pause gesetzt → ignorieren
        if (now < comboPauseUntil) return;

        // 2. Mindestabstand zwischen zwei Klicks
        if (now - lastComboClickTime < MIN_CLICK_INTERVAL) return;

        lastComboClickTime = now;

        // 3. Combo zurücksetzen, wenn Timeout
        if (now - lastClickTime > COMBO_TIMEOUT) {
            currentCombo.clear();
        }

        lastClickTime = now;
        currentCombo.add(isLeft ? "LEFT" : "RIGHT");

        class_310 mc = class_310.method_1551();
        if (mc.field_1724 != null) {
            checkAndCastSpell(mc);
        }

        // 4. Bei zu vielen Zeichen → Pause
        if (currentCombo.size() >= 4) {
            comboPauseUntil = now + 300;
            lastClickTime = now + 300;
            // currentCombo NICHT leeren – wird im HUD bei Pause-Ende gelöscht
        }
    }

    public static void checkAndCastSpell(class_310 mc) {
        // With fewer than three entries nothing is matched. When there is no match the combo is
        // kept, so a fourth click tries again.
        if (currentCombo.size() < 3) return;

        String spellId = BrirofenSpellManager.detectCombo(currentCombo);
        if (spellId == null) return;

        ClientPlayNetworking.send(new BrirofenPackets.CastSpellPacket(spellId));

        // Clearing after the send keeps the four-click pause in onMouseClick from starting.
        currentCombo.clear();
    }
}
