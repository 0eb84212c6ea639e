/*
 * Carries a spell id from client to server and casts it there. register() binds the
 * CastSpellPacket payload type to a string codec and installs a receiver that compares the
 * sender's tier from BrirofenLevel against BrirofenSpellManager.getSpellTier, then dispatches by
 * id. Each cast first spends energy through BrirofenEnergyProvider and stops with a message when
 * that fails. The shield cast hands its two new entities to BrirofenShieldHandler, whose map those
 * entities read every tick to find their owner.
 */
package com.brirofen;

import com.brirofen.energy.BrirofenEnergyProvider;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3738;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public class BrirofenPackets {

    public record CastSpellPacket(String spellId) implements class_8710 {
        public static final class_8710.class_9154<CastSpellPacket> TYPE =
                new class_8710.class_9154<>(class_2960.method_60655("brirofen", "cast_spell"));

        /**
         * The codec writes and reads only the id string, in the same order on both sides, so the
         * id the client sends reaches the receiver unchanged.
         */
        public static final class_9139<class_2540, CastSpellPacket> CODEC = class_9139.method_56437(
                (buf, packet) -> buf.method_10814(packet.spellId),
                buf -> new CastSpellPacket(buf.method_19772())
        );

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() { return TYPE; }
    }

    public static void register() {
        // Binding the type to its codec here is what lets incoming payloads with the
        // brirofen:cast_spell id decode into CastSpellPacket for the receiver below.
        PayloadTypeRegistry.playC2S().register(CastSpellPacket.TYPE, CastSpellPacket.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(CastSpellPacket.TYPE, (payload, context) -> {
            class_3222 player = context.player();
            String spellId = payload.spellId();
            context.server().execute(() -> {
                // Tier gating runs before the switch: an id unknown to getSpellTier gets 99, so it
                // is refused unless the player's tier is at least 99, and an id that passes but
                // matches no case below does nothing.
                int tier = BrirofenLevel.getTier(BrirofenLevel.getLevel(player.method_5667()));
                int requiredTier = BrirofenSpellManager.getSpellTier(spellId);
                if (tier < requiredTier) {
                    player.method_7353(class_2561.method_43470("⚠ Tu tier es demasiado bajo para este hechizo!"), true);
                    return;
                }
                switch (spellId) {
                    case "brirofen_bolt" -> castBrirofenBolt(player);
                    case "energy_shield" -> castEnergyShield(player);
                }
            });
        });
    }

    private static void castBrirofenBolt(class_3222 player) {
        float cost = 15f;
        if (!BrirofenEnergyProvider.consumeEnergy(player, cost)) {
            player.method_7353(class_2561.method_43470("⚡ No tienes suficiente FE!"), true);
            return;
        }
        // Primer bolt inmediato
        spawnBolt(player);
        // Uno más con delay de 3 ticks
        // Delays via scheduler simple
        player.method_5682().method_18858(new class_3738(
                player.method_5682().method_3780() + 3,
                () -> spawnBolt(player)
        ));
        player.method_7353(class_2561.method_43470("⚡ Brirofen Bolt!"), true);
    }

    private static void spawnBolt(class_3222 player) {
        int level = BrirofenLevel.getLevel(player.method_5667());
        float magicBonus = BrirofenStats.getMagicDamageBonus(level);
        // Example: at level 25 the magic bonus is 0.25, so each bolt deals 8 + 0.25 * 20 = 13.
        // Level is read again on every call, so the delayed bolt uses the level at the moment it
        // spawns.
        float finalDamage = 8f + (magicBonus * 20f);

        BrirofenBoltProjectile bolt = new BrirofenBoltProjectile(player.method_37908(), player, finalDamage);
        bolt.method_24919(player, player.method_36455(), player.method_36454(), 0f, 2.5f, 0f);
        player.method_37908().method_8649(bolt);
    }

    private static void castEnergyShield(class_3222 player) {
        float cost = 20f;
        if (!BrirofenEnergyProvider.consumeEnergy(player, cost)) {
            player.method_7353(class_2561.method_43470("⚡ No tienes suficiente FE!"), true);
            return;
        }

        // Crear 2 entidades escudo orbitales
        List<BrirofenShieldEntity> shields = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            BrirofenShieldEntity shield = new BrirofenShieldEntity(
                    BrirofenEntityTypes.BRIROFEN_SHIELD,
                    player.method_37908()
            );
            shield.setShieldIndex(i);
            shield.method_5814(
                    player.method_23317(),
                    player.method_23318() + 1.0,
                    player.method_23321()
            );
            player.method_37908().method_8649(shield);
            shields.add(shield);
        }

        // Registration follows both spawns within this same task; a shield whose tick finds it in
        // no player's list discards itself.
        BrirofenShieldHandler.activateShields(player.method_5667(), shields);
        player.method_7353(class_2561.method_43470("🛡 ¡Energy Shield activado!"), true);
    }
}
