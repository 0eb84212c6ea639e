/*
 * Builds the /brirofen command tree with two branches. The energy branch (get, add, remove) reads
 * and changes a player's stored energy through BrirofenEnergyProvider. The level branch (get, up)
 * reads and raises the level held by BrirofenLevel. Each executor takes the player from the
 * command source, does one lookup or change, and replies with a text message. Only add and level
 * up carry a permission check, and every executor returns 1 whether or not the change took effect.
 */
package com.brirofen;

import com.brirofen.energy.BrirofenEnergyProvider;

import com.mojang.brigadier.arguments.FloatArgumentType;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1657;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class BrirofenCommands {

    public static void register() {
        // register() only subscribes. The tree itself is built inside this callback, which Fabric
        // invokes while filling the dispatcher, so it is not stored anywhere in this class.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(class_2170.method_9247("brirofen")
                .then(class_2170.method_9247("energy")
                    // /brirofen energy get
                    .then(class_2170.method_9247("get")
                        .executes(ctx -> {
                            // Console or non-player sources fail with "a player is required".
                            class_1657 player = ctx.getSource().method_9207();
                            float energy = BrirofenEnergyProvider.getEnergy(player);
                            float max    = BrirofenEnergyProvider.getMaxEnergy(player);
                            // Both values are cast to int for display, which truncates: 99.9
                            // stored energy shows as 99.
                            ctx.getSource().method_9226(
                                () -> class_2561.method_43470("⚡ Brirofen Energy: " + (int) energy + " / " + (int) max),
                                false);
                            return 1;
                        }))
                    // /brirofen energy add <amount>, operators only
                    .then(class_2170.method_9247("add").requires(source -> source.method_9259(2))
                        .then(class_2170.method_9244("amount", FloatArgumentType.floatArg(0f))
                            .executes(ctx -> {
                                // floatArg(0f) makes Brigadier reject negative amounts before this
                                // runs, so addEnergy only receives zero or more. The reply also
                                // truncates, so adding 0.5 reports +0.
                                class_1657 player = ctx.getSource().method_9207();
                                float amount = FloatArgumentType.getFloat(ctx, "amount");
                                BrirofenEnergyProvider.addEnergy(player, amount);
                                ctx.getSource().method_9226(
                                    () -> class_2561.method_43470("⚡ +" + (int) amount + " FE añadida!"),
                                    false);
                                return 1;
                            })))
                    // /brirofen energy remove <amount>
                    .then(class_2170.method_9247("remove")
                        .then(class_2170.method_9244("amount", FloatArgumentType.floatArg(0f))
                            .executes(ctx -> {
                                // This branch has no requires clause, unlike add, so any source
                                // allowed to run /brirofen can remove energy from its own player.
                                // The same minimum of 0 applies.
                                class_1657 player = ctx.getSource().method_9207();
                                float amount = FloatArgumentType.getFloat(ctx, "amount");
                                // consumeEnergy removes nothing when the amount exceeds stored
                                // energy, and the player is told so.
                                boolean removed = BrirofenEnergyProvider.consumeEnergy(player, amount);
                                ctx.getSource().method_9226(
                                    () -> class_2561.method_43470(removed ? "⚡ -" + (int) amount + " FE eliminada!" : "⚡ No tienes suficiente FE!"),
                                    false);
                                return 1;
                            })))
                )
                .then(class_2170.method_9247("level")
                    .then(class_2170.method_9247("get")
                        .executes(ctx -> {
                            // The tier, name, capacity and in-tier position are all derived from
                            // this one stored level through BrirofenLevel's static helpers.
                            class_1657 player = ctx.getSource().method_9207();
                            int level  = BrirofenLevel.getLevel(player.method_5667());
                            int tier   = BrirofenLevel.getTier(level);
                            String name = BrirofenLevel.getTierName(tier);
                            // Capacity here comes from BrirofenLevel.getMaxEnergy(level), a
                            // separate call from the BrirofenEnergyProvider.getMaxEnergy used by
                            // energy get.
                            float max  = BrirofenLevel.getMaxEnergy(level);
                            // Position 1 to 10 inside the tier: level 1 gives 1, level 10 gives
                            // 10, level 11 gives 1 again, and level 100 gives 10.
                            int inTier = ((level - 1) % 10) + 1;
                            ctx.getSource().method_9226(
                                () -> class_2561.method_43470("✨ Nivel: " + level + "/100 | Tier " + tier + "/10 — " + name + " | Nivel en tier: " + inTier + "/10 | Capacidad: " + (int)max + " FE"),
                                false);
                            return 1;
                        }))
                    .then(class_2170.method_9247("up").requires(source -> source.method_9259(2))
                        .executes(ctx -> {
                            class_1657 player = ctx.getSource().method_9207();
                            // levelUp raises the stored level by one and leaves stored XP as it
                            // was. It does not learn the new tier's spells; BrirofenEvents does
                            // that on kills.
                            boolean success = BrirofenLevel.levelUp(player.method_5667());
                            // false means the player was already at MAX_LEVEL (100) and nothing
                            // changed.
                            if (success) {
                                // Values are re-read after the change so the message shows the new
                                // state; going from 10 to 11 reports Tier 2 and 250 FE.
                                int newLevel = BrirofenLevel.getLevel(player.method_5667());
                                int newTier  = BrirofenLevel.getTier(newLevel);
                                String name  = BrirofenLevel.getTierName(newTier);
                                float max    = BrirofenLevel.getMaxEnergy(newLevel);
                                ctx.getSource().method_9226(
                                    () -> class_2561.method_43470("🎉 ¡Subiste al nivel " + newLevel + "! | Tier " + newTier + " — " + name + " | Capacidad: " + (int)max + " FE"),
                                    false);
                            } else {
                                ctx.getSource().method_9226(
                                    () -> class_2561.method_43470("⚠ ¡Ya estás en el nivel máximo!"),
                                    false);
                            }
                            return 1;
                        }))
                )
            );
        });
    }
}
