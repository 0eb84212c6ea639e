/*
 * A full-screen stats panel opened by the client key handler. method_25394 draws a centred 340 by
 * 280 panel with a cyan border and a title. If a player exists, it then draws level-derived
 * bonuses from BrirofenStats, an XP progress bar from BrirofenLevel, placeholder spell and
 * talisman sections, and a close hint. The layout uses one running y cursor, sy, advanced after
 * each row, so adding or removing a row shifts everything below it. drawStatWithIcon renders the
 * stat rows, and lerpColor colours the XP gradient.
 */
package com.brirofen.client;

import com.brirofen.BrirofenLevel;
import com.brirofen.BrirofenStats;
import com.brirofen.energy.BrirofenEnergyProvider;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class BrirofenMenuScreen extends class_437 {

    // ── Colores ───────────────────────────────────────────────
    private static final int BG_COLOR      = 0xE0050510;
    private static final int BORDER_COLOR  = 0xFF00FFEE;
    private static final int TITLE_COLOR   = 0xFFCC00FF;
    private static final int TEXT_COLOR    = 0xFFCCCCCC;
    private static final int VALUE_COLOR   = 0xFF00EEFF;

    // ── Íconos ────────────────────────────────────────────────
    private static final class_2960 ICON_HEALTH      = class_2960.method_60655("brirofen", "textures/gui/icon_health.png");
    /**
     * drawStatWithIcon draws each of these as the full 16 by 16 region of a 16 by 16 texture.
     */
    private static final class_2960 ICON_RESISTANCE  = class_2960.method_60655("brirofen", "textures/gui/icon_resistance.png");
    private static final class_2960 ICON_DAMAGE      = class_2960.method_60655("brirofen", "textures/gui/icon_damage.png");
    private static final class_2960 ICON_REGEN       = class_2960.method_60655("brirofen", "textures/gui/icon_regen.png");
    private static final class_2960 ICON_MAGIC       = class_2960.method_60655("brirofen", "textures/gui/icon_magic.png");
    private static final class_2960 ICON_COOLDOWN    = class_2960.method_60655("brirofen", "textures/gui/icon_cooldown.png");
    private static final class_2960 ICON_LEVEL       = class_2960.method_60655("brirofen", "textures/gui/icon_level.png");

    public BrirofenMenuScreen() {
        super(class_2561.method_43470("Brirofen Menu"));
    }

    @Override
    public void method_25394(class_332 g, int mouseX, int mouseY, float delta) {
        // The background goes first, and only once, so the panel is drawn over it.
        method_25420(g, mouseX, mouseY, delta);

        int sw = this.field_22789;
        int sh = this.field_22790;
        int panelW = 340;
        int panelH = 280;
        // Centred with integer division: on a 427-wide screen, px = 213 - 170 = 43.
        int px = sw / 2 - panelW / 2;
        int py = sh / 2 - panelH / 2;

        // ── Panel base ───────────────────────────────────────
        g.method_25294(px, py, px + panelW, py + panelH, BG_COLOR);
        // Four border strips: the top and left strips run from 2 pixels outside to 2 pixels inside
        // the panel edge, while the bottom and right strips lie wholly outside it.
        g.method_25294(px - 2, py - 2, px + panelW + 2, py + 2, BORDER_COLOR);
        g.method_25294(px - 2, py + panelH, px + panelW + 2, py + panelH + 2, BORDER_COLOR);
        g.method_25294(px - 2, py - 2, px + 2, py + panelH + 2, BORDER_COLOR);
        g.method_25294(px + panelW, py - 2, px + panelW + 2, py + panelH + 2, BORDER_COLOR);

        // ── Título ───────────────────────────────────────────
        String title = "⚡ BRIROFEN INTERFACE";
        g.method_25303(this.field_22793, title, px + panelW / 2 - this.field_22793.method_1727(title) / 2, py + 8, TITLE_COLOR);
        g.method_25294(px + 10, py + 20, px + panelW - 10, py + 21, BORDER_COLOR);

        // ── Obtener datos del jugador ─────────────────────────
        class_1657 player = this.field_22787.field_1724;
        // Without a player, only the panel and title appear; this early return also skips the
        // stats, the XP bar and the close hint.
        if (player == null) return;

        int level = BrirofenLevel.getLevel(player.method_5667());
        int tier = BrirofenLevel.getTier(level);
        BrirofenEnergyProvider.getEnergy(player);
        BrirofenEnergyProvider.getMaxEnergy(player);
        float regen = BrirofenStats.getRegenPerSecond(level);
        // Damage, resistance and magic bonuses are multiplied by 100 to display as percentages,
        // while health and regen are shown unscaled.
        float damage = BrirofenStats.getDamageBonus(level) * 100f;
        float resistance = BrirofenStats.getResistanceBonus(level) * 100f;
        float health = BrirofenStats.getHealthBonus(level);
        float magicDmg = BrirofenStats.getMagicDamageBonus(level) * 100f;

        // ── Stats con íconos ───────────────────────────────────
        int sx = px + 15;
        // Rows start 28 pixels below the panel top, just under the title separator drawn at py +
        // 20.
        int sy = py + 28;
        int lineH = 16;

        g.method_25303(this.field_22793, "— STATS —", sx, sy, TITLE_COLOR);
        sy += lineH;

        // Vida bonus con ícono
        drawStatWithIcon(g, sx, sy, ICON_HEALTH, "Vida bonus", "+" + String.format("%.1f", health) + " HP");
        sy += lineH;

        // Resistencia con ícono
        drawStatWithIcon(g, sx, sy, ICON_RESISTANCE, "Resistencia", "+" + String.format("%.1f", resistance) + "%");
        sy += lineH;

        // Fuerza con ícono
        drawStatWithIcon(g, sx, sy, ICON_DAMAGE, "Fuerza", "+" + String.format("%.1f", damage) + "%");
        sy += lineH;

        // Regen FE con ícono
        drawStatWithIcon(g, sx, sy, ICON_REGEN, "Regen FE", String.format("%.2f", regen) + " FE/s");
        sy += lineH;

        // Daño mágico con ícono
        drawStatWithIcon(g, sx, sy, ICON_MAGIC, "Daño mágico", "+" + String.format("%.1f", magicDmg) + "%");
        sy += lineH;

        // Nivel / Tier con ícono
        drawStatWithIcon(g, sx, sy, ICON_LEVEL, "Nivel / Tier", level + "/100  |  Tier " + tier);
        sy += lineH;

        // ── Barra de XP ─────────────────────────────────────────
        sy += 4;
        // A 1-pixel separator is drawn 4 pixels below the last stat row, and the cursor then moves
        // 6 more pixels down so the XP text clears it.
        g.method_25294(px + 10, sy, px + panelW - 10, sy + 1, BORDER_COLOR);
        sy += 6;

        long xp = BrirofenLevel.getXp(player.method_5667());
        long xpReq = BrirofenLevel.getXpRequired(player.method_5667());
        // Guarded so that a zero or negative requirement gives an empty bar. Example: 450 of 1000
        // XP on a 310-pixel bar fills (int)(0.45 * 310) = 139 columns.
        float xpRatio = (xpReq > 0) ? (float) xp / xpReq : 0;
        int xpFilled = (int) (xpRatio * (panelW - 30));

        // ── Mostrar XP actual / necesario ──────────────────────
        g.method_25303(this.field_22793, "⬆ XP: " + xp + " / " + xpReq, sx, sy, 0xFF00FF88);
        sy += lineH;

        // This is the same width, panelW - 30, used for xpFilled above; the two must change
        // together or the fill and the background will disagree.
        int xpBarW = panelW - 30;
        g.method_25294(px + 15, sy, px + 15 + xpBarW, sy + 8, 0xFF0A0A1A);

        // The fill is drawn one pixel column at a time so each column can take its own colour. t
        // divides by the full bar width, so a half-full bar stops halfway through the
        // green-to-teal gradient.
        for (int i = 0; i < xpFilled; i++) {
            float t = (float) i / xpBarW;
            int color = lerpColor(0xFF00FF44, 0xFF00FFCC, t);
            g.method_25294(px + 15 + i, sy, px + 16 + i, sy + 8, color);
        }
        // Drawn after the fill as a translucent rectangle one pixel larger than the bar on each
        // side, so it tints the whole bar instead of only outlining it.
        g.method_25294(px + 14, sy - 1, px + 15 + xpBarW + 1, sy + 9, 0x8800FF88);
        sy += 16;

        // ── Separador ────────────────────────────────────────
        g.method_25294(px + 10, sy, px + panelW - 10, sy + 1, BORDER_COLOR);
        sy += 8;

        g.method_25303(this.field_22793, "— HECHIZOS —", sx, sy, TITLE_COLOR);
        sy += lineH;
        g.method_25303(this.field_22793, "Proximamente...", sx, sy, 0xFF555577);
        sy += lineH + 4;

        g.method_25303(this.field_22793, "— TALISMANES —", sx, sy, TITLE_COLOR);
        sy += lineH;
        g.method_25303(this.field_22793, "Proximamente...", sx, sy, 0xFF555577);

        // ── Instrucciones ─────────────────────────────────────
        g.method_25303(this.field_22793, "ESC para cerrar",
                px + panelW - this.field_22793.method_1727("ESC para cerrar") - 8,
                py + panelH - 12, 0xFF444466);
    }

    /**
     * The icon sits one pixel above the row at x, the label starts 20 pixels right of x, and the
     * value goes in a fixed column 120 pixels right, so values line up whatever the label length.
     */
    private void drawStatWithIcon(class_332 g, int x, int y, class_2960 icon, String label, String value) {
        // Dibuja el ícono (16x16)
        g.method_25290(icon, x, y - 1, 0, 0, 16, 16, 16, 16);
        // Etiqueta
        g.method_25303(this.field_22793, label + ":", x + 20, y + 4, TEXT_COLOR);
        // Valor
        g.method_25303(this.field_22793, value, x + 120, y + 4, VALUE_COLOR);
    }

    /**
     * A copy of BrirofenHudRenderer.lerpColor: a per-channel linear mix truncated to int, which
     * returns colorA exactly at t = 0.
     */
    private int lerpColor(int colorA, int colorB, float t) {
        int aA = (colorA >> 24) & 0xFF, rA = (colorA >> 16) & 0xFF, gA = (colorA >> 8) & 0xFF, bA = colorA & 0xFF;
        int aB = (colorB >> 24) & 0xFF, rB = (colorB >> 16) & 0xFF, gB = (colorB >> 8) & 0xFF, bB = colorB & 0xFF;
        int a = (int) (aA + (aB - aA) * t);
        int r = (int) (rA + (rB - rA) * t);
        int g = (int) (gA + (gB - gA) * t);
        int b = (int) (bA + (bB - bA) * t);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
