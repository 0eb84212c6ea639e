/*
 * Draws a segmented energy bar near the bottom centre of the screen, with two text lines above it:
 * tier and level, then current and maximum FE. register adds a single HudRenderCallback. On each
 * call it reads energy from BrirofenEnergyProvider and level data from BrirofenLevel, fills
 * segments in proportion to energy/max, and colours the filled segments with lerpColor.
 */
package com.brirofen.client;

import com.brirofen.BrirofenLevel;
import com.brirofen.energy.BrirofenEnergyProvider;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1657;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class BrirofenHudRenderer {

    public static void register() {
        HudRenderCallback.EVENT.register((guiGraphics, tickDelta) -> {
            class_310 mc = class_310.method_1551();
            if (mc.field_1724 == null) return;

            class_1657 player = mc.field_1724;

            float energy    = BrirofenEnergyProvider.getEnergy(player);
            float max       = BrirofenEnergyProvider.getMaxEnergy(player);
            float ratio     = energy / max;

            int sw = mc.method_22683().method_4486();
            int sh = mc.method_22683().method_4502();

            // ── Dimensiones de la barra ──────────────────────
            int totalBars   = 20;   // cantidad de segmentos
            int barW        = 5;    // ancho de cada segmento
            int barH        = 10;
            int gap         = 2;    // espacio entre segmentos
            // The last segment has no trailing gap: 20 * (5 + 2) - 2 = 138 pixels, which lets x
            // centre the bar exactly.
            int totalWidth  = totalBars * (barW + gap) - gap;
            int x           = sw / 2 - totalWidth / 2;
            // The bar sits 90 pixels above the bottom edge, and the two text lines sit 12 and 22
            // pixels above y.
            int y           = sh - 90;
            // Rounded to the nearest segment: 37 FE of 100 gives 0.37 * 20 = 7.4, so 7 segments
            // fill. A ratio above 1 fills all 20, because the loop stops at totalBars.
            int filledBars  = Math.round(ratio * totalBars);

            // ── Fondo general ────────────────────────────────
            guiGraphics.method_25294(x - 5, y - 5, x + totalWidth + 5, y + barH + 5, 0x55000000);
            // The three rectangles are inset further each time: a translucent margin 5 pixels out,
            // a cyan band showing from 3 to 2 pixels out, then a dark fill 2 pixels out under the
            // segments. The order matters because each one covers the one before.
            guiGraphics.method_25294(x - 3, y - 3, x + totalWidth + 3, y + barH + 3, 0xFF00FFEE);
            guiGraphics.method_25294(x - 2, y - 2, x + totalWidth + 2, y + barH + 2, 0xFF050510);

            // ── Segmentos ────────────────────────────────────
            for (int i = 0; i < totalBars; i++) {
                int bx = x + i * (barW + gap);
                if (i < filledBars) {
                    // t spans 0 to 1 across all 20 slots, not just the filled ones, so slot 0 is
                    // 0xFF00EEFF and slot 19 is 0xFF8800FF. A partly filled bar shows only the
                    // start of the gradient.
                    float t = (float) i / (totalBars - 1);
                    int baseColor  = lerpColor(0xFF00EEFF, 0xFF8800FF, t);
                    guiGraphics.method_25294(bx, y, bx + barW, y + barH, baseColor);
                    // A lighter top row and left column, drawn over the base colour, give each
                    // filled segment a highlight edge.
                    guiGraphics.method_25294(bx, y, bx + barW, y + 1, 0x88FFFFFF);
                    guiGraphics.method_25294(bx, y, bx + 1, y + barH, 0x44FFFFFF);
                } else {
                    guiGraphics.method_25294(bx, y, bx + barW, y + barH, 0xFF0D0D20);
                    guiGraphics.method_25294(bx, y, bx + barW, y + 1, 0xFF1A1A35);
                }
            }

            // ── Texto nivel y tier ───────────────────────────
            int level = BrirofenLevel.getLevel(player.method_5667());
            int tier  = BrirofenLevel.getTier(level);
            String tierName  = BrirofenLevel.getTierName(tier);
            String levelLabel = "Tier " + tier + " | Nv." + level + " — " + tierName;
            // Centred over the bar by subtracting half the text width. Each label is drawn twice:
            // first shifted 1 pixel right and down in translucent black as a shadow, then in
            // colour.
            int levelX = x + totalWidth / 2 - mc.field_1772.method_1727(levelLabel) / 2;
            guiGraphics.method_51433(mc.field_1772, levelLabel, levelX + 1, y - 22, 0x55000000, false);
            guiGraphics.method_51433(mc.field_1772, levelLabel, levelX,     y - 23, 0xFF00FFCC, false);

            // ── Texto FE ─────────────────────────────────────
            String label = "⚡ FE: " + (int) energy + " / " + (int) max;
            // The (int) casts truncate, so 99.9 FE shows as 99.
            int textX = x + totalWidth / 2 - mc.field_1772.method_1727(label) / 2;
            guiGraphics.method_51433(mc.field_1772, label, textX + 1, y - 12, 0x55000000, false);
            guiGraphics.method_51433(mc.field_1772, label, textX,     y - 13, 0xFFCC00FF, false);
        });
    }

    /**
     * Mixes each 8-bit channel separately and truncates. The & 0xFF discards the sign bits that >>
     * copies in when alpha is above 0x7F. Example: 0xFF00EEFF to 0xFF8800FF at t = 0.5 gives red 0
     * + 136 * 0.5 = 68, green 238 - 119 = 119 and blue 255, so the result is 0xFF4477FF.
     */
    private static int lerpColor(int colorA, int colorB, float t) {
        int aA = (colorA >> 24) & 0xFF, rA = (colorA >> 16) & 0xFF, gA = (colorA >> 8) & 0xFF, bA = colorA & 0xFF;
        int aB = (colorB >> 24) & 0xFF, rB = (colorB >> 16) & 0xFF, gB = (colorB >> 8) & 0xFF, bB = colorB & 0xFF;
        int a = (int)(aA + (aB - aA) * t);
        int r = (int)(rA + (rB - rA) * t);
        int g = (int)(gA + (gB - gA) * t);
        int b = (int)(bA + (bB - bA) * t);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
