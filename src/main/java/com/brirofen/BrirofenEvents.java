/*
 * Hooks three Fabric server events and hands each one to other Brirofen classes, keeping no state
 * of its own. At the end of every server tick, each player in each world gets
 * BrirofenStats.tickRegen, plus applyStats on every twentieth count. Incoming player damage is
 * cancelled whenever BrirofenShieldHandler absorbs the hit. A player's kill becomes BrirofenLevel
 * XP, and the new tier's spells are learned when the tier rises.
 */
package com.brirofen;

import java.util.List;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_1545;
import net.minecraft.class_1548;
import net.minecraft.class_1550;
import net.minecraft.class_1584;
import net.minecraft.class_1588;
import net.minecraft.class_1606;
import net.minecraft.class_1640;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

public class BrirofenEvents {

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3218 world : server.method_3738()) {
                for (class_1657 player : world.method_18456()) {
                    BrirofenStats.tickRegen(player);
                    // The count comes from method_3780() and is shared by all players and worlds,
                    // so every player gets applyStats on the same tick rather than on a per-player
                    // timer.
                    if (server.method_3780() % 20 == 0)
                        BrirofenStats.applyStats(player);
                }
            }
        });

        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            if (entity instanceof class_1657 player) {
                // Returning false from ALLOW_DAMAGE cancels the damage, so a successful absorb
                // costs one shield and the hit does nothing. When absorbHit reports false, the
                // code falls through to true and the damage applies.
                if (BrirofenShieldHandler.hasShields(player.method_5667())) {
                    boolean absorbed = BrirofenShieldHandler.absorbHit(player.method_5667());
                    if (absorbed) {
                        // The count is read after absorbing, so 0 here means the shield just used
                        // was the last one.
                        int remaining = BrirofenShieldHandler.getShieldCount(player.method_5667());
                        player.method_7353(class_2561.method_43470(
                            remaining > 0 ? "🛡 ¡Escudo absorbió el golpe! " + remaining + " escudo(s) restante(s)"
                            : "🛡 ¡Último escudo destruido!"), true);
                        return false;
                    }
                }
                return true;
            }
            return true;
        });

        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            // Only deaths whose method_5529 source is a class_1657 award XP; all other deaths are
            // ignored.
            class_1297 attacker = source.method_5529();
            if (attacker instanceof class_1657 player) {
                long xp = 0;
                // The else-if order sets precedence: an entity that matches the 450 or 50 checks
                // never reaches the class_1588 check worth 25.
                if (entity instanceof class_1528 || entity instanceof class_1510) xp = 450;
                else if (entity instanceof class_1548
                      || entity instanceof class_1640
                      || entity instanceof class_1545
                      || entity instanceof class_1550
                      || entity instanceof class_1606
                      || entity instanceof class_1584) xp = 50;
                else if (entity instanceof class_1588) xp = 25;

                if (xp > 0) {
                    // Level and tier are sampled before and after addXp, because one addXp call
                    // can raise several levels through the recursion in checkLevelUp.
                    int oldLevel = BrirofenLevel.getLevel(player.method_5667());
                    int oldTier = BrirofenLevel.getTier(oldLevel);
                    BrirofenLevel.addXp(player.method_5667(), xp);
                    int newLevel = BrirofenLevel.getLevel(player.method_5667());
                    int newTier = BrirofenLevel.getTier(newLevel);
                    if (newLevel > oldLevel) {
                        if (newTier > oldTier) {
                            // Only the list for newTier is learned; for example, reaching level 11
                            // (tier 2) learns arc_pulse and brirofen_mend.
                            List<String> newSpells = BrirofenLevel.getSpellsForTier(newTier);
                            for (String spellId : newSpells)
                                BrirofenSpellManager.learnSpell(player.method_5667(), spellId);
                            String spellList = String.join(", ", newSpells);
                            player.method_7353(class_2561.method_43470(
                                "🎉 ¡Tier " + newTier + " — " + BrirofenLevel.getTierName(newTier) +
                                "! Hechizos: " + spellList), false);
                        } else {
                            // Shows getXpRequired, the full cost of the next level rather than
                            // what is still missing after carried-over XP.
                            player.method_7353(class_2561.method_43470(
                                "⬆ Nivel " + newLevel +
                                " | XP siguiente: " + BrirofenLevel.getXpRequired(player.method_5667())), true);
                        }
                    }
                }
            }
        });
    }
}
