/*
 * Exercises the mod's server side by typing console commands such as tick, give, use, kill, packet
 * and hurt into one shared Launcher. Each test then checks the returned log text, the entities in
 * the world, energy, XP and level. The helpers wrap the energy provider and filter the world's
 * entities by type. Tests run in @Order sequence on the same player, so the level gained in test 4
 * decides the capacity that later tests meet: test 8 expects a cap of 250 FE.
 */
package com.brirofen;

import static org.junit.jupiter.api.Assertions.*;

import com.brirofen.energy.BrirofenEnergyProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_9129;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import standin.Launcher;

/** The server jobs, typed into the game stand-in's console. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ServerJobsTest {
    static Launcher game;
    /**
     * The player's UUID, which is the key that BrirofenLevel and BrirofenSpellManager are queried
     * with.
     */
    static UUID uuid;

    @BeforeAll
    static void start() throws Exception {
        game = new Launcher();
        uuid = game.player.method_5667();
    }

    static void setEnergy(float amount) { BrirofenEnergyProvider.setEnergy(game.player, amount); }

    static float energy() { return BrirofenEnergyProvider.getEnergy(game.player); }

    /**
     * Keeps the world's entities of exactly the given type in iteration order; the shield test
     * relies on that order to match shields to casters.
     */
    static List<class_1297> entities(class_1299<?> type) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 e : game.world.method_27909()) if (e.method_5864() == type) found.add(e);
        return found;
    }

    @Test
    @Order(1)
    void eachTickRegeneratesEnergyAndEveryTwentiethAppliesTheLevelsStats() {
        game.run("tick 19");
        // Regeneration is 0.13 FE per second spread over 20 ticks, so 19 ticks give 19 × 0.0065 =
        // 0.1235 FE.
        assertEquals(19 * 0.13f / 20, energy(), 1e-5);
        // Before the 20th tick no level stats are applied yet.
        assertTrue(game.run("status").startsWith("[status] health 20.00 / 20.00 | attack damage 1.00 | armor 0.00"));
        game.run("tick");
        // The 20th tick applies level 1's stats: max health becomes 20.25 and attack damage 1.01,
        // while current health stays 20.
        assertTrue(game.run("status").startsWith("[status] health 20.00 / 20.25 | attack damage 1.01 | armor 0.00"));
    }

    @Test
    @Order(2)
    void crystalAddsEnergyAndIsUsedUpUnlessCreative() {
        setEnergy(0);
        // Giving two crystals leaves one after the first use, so the creative check can see the
        // count stay at 1.
        game.run("give brirofen:brirofen_crystal 2");
        String out = game.run("use");
        float gained = energy();
        // The amount absorbed varies between 5 and 25 FE.
        assertTrue(gained >= 5 && gained <= 25, out);
        // Splitting on "[sound]" with limit -1 gives one piece more than the number of sound
        // lines, so exactly three are expected.
        assertEquals(3, out.split("\\[sound]", -1).length - 1, out);
        // The chat line shows the gain truncated to an int.
        assertTrue(out.contains("[chat] ✨ +" + (int) gained + " FE absorbida del cristal!\n"), out);
        assertTrue(out.endsWith("[particles] 60 minecraft:soul_fire_flame\n[particles] 35 minecraft:witch\n"), out);
        assertEquals(1, game.player.method_6047().method_7947());
        // In creative mode the crystal is not used up.
        game.run("creative on");
        game.run("use");
        assertEquals(1, game.player.method_6047().method_7947());
        game.run("creative off");
    }

    @Test
    @Order(3)
    void shieldsOrbitTheirCasterAndEachCancelsOneHit() {
        setEnergy(50);
        game.run("packet brirofen:cast_spell energy_shield");
        String again = game.run("packet brirofen:cast_spell energy_shield");
        // A second cast first removes the two shields of the first cast, then spawns two new ones.
        // Each cast costs 20 FE: 50 - 2 × 20 = 10.
        assertTrue(again.contains("[removed] brirofen:brirofen_shield\n[removed] brirofen:brirofen_shield\n[action bar] 🛡 ¡Energy Shield activado!"), again);
        assertEquals(10, energy(), 1e-5);
        class_3222 other = new class_3222(game.world, UUID.randomUUID(), "Other");
        other.method_5814(10, 0, 0);
        game.world.method_8649(other);
        BrirofenEnergyProvider.setEnergy(other, 50);
        // The second player's cast goes through the packet receiver directly, with a buffer
        // holding "energy_shield".
        ServerPlayNetworking.receive(BrirofenPackets.CastSpellPacket.TYPE, (class_9129) new class_9129().method_10814("energy_shield"), other, game.server);
        // Five passes of method_3748 run before the shield positions are read.
        for (int i = 0; i < 5; i++) game.server.method_3748(() -> true);
        List<class_1297> shields = entities(BrirofenEntityTypes.BRIROFEN_SHIELD);
        assertEquals(4, shields.size());
        // The first two shields belong to the test player and the last two to the other player.
        // Each sits exactly 1 block from a point 1 block above its caster.
        for (int i = 0; i < 4; i++) {
            class_1297 caster = i < 2 ? game.player : other;
            assertEquals(1, shields.get(i).method_19538().method_1022(caster.method_19538().method_1019(new net.minecraft.class_243(0, 1, 0))), 1e-6);
        }
        // Two shields 1 block from the same centre and 2 blocks apart sit at opposite ends of a
        // diameter.
        assertEquals(2, shields.get(0).method_19538().method_1022(shields.get(1).method_19538()), 1e-6);
        other.method_31472();
        String first = game.run("hurt 4");
        // Each hit of 4 is cancelled by one shield, which is removed, and the action bar reports
        // how many remain.
        assertTrue(first.contains("[removed] brirofen:brirofen_shield\n[action bar] 🛡 ¡Escudo absorbió el golpe! 1 escudo(s) restante(s)\n"), first);
        assertTrue(game.run("hurt 4").contains("[action bar] 🛡 ¡Último escudo destruido!"));
        // The removed player's two shields are still there until the next tick, which removes
        // them.
        assertEquals(2, entities(BrirofenEntityTypes.BRIROFEN_SHIELD).size());
        game.run("tick");
        assertTrue(entities(BrirofenEntityTypes.BRIROFEN_SHIELD).isEmpty());
        // Health is still 20, so both shielded hits did no damage; the next hit, with no shield
        // left, takes 4.
        assertEquals(20, game.player.method_6032());
        assertTrue(game.run("hurt 4").contains("[damage] Player took 4.00"));
        assertEquals(16, game.player.method_6032());
    }

    @Test
    @Order(4)
    void killsGiveXpByKindAndANewTierTeachesItsSpells() {
        // A pig gives no XP.
        assertFalse(game.run("kill pig").contains("Nivel"));
        assertEquals(0, BrirofenLevel.getXp(uuid));
        game.run("kill zombie");
        // A zombie gives 25 XP, and the shulker's 50 brings the total to 75.
        assertEquals(25, BrirofenLevel.getXp(uuid));
        game.run("kill shulker");
        assertEquals(75, BrirofenLevel.getXp(uuid));
        // The ender dragon's XP carries the player from level 1 to level 3 with 5 XP left over,
        // and the message names 291 as the XP for the next level.
        assertTrue(game.run("kill ender_dragon").contains("[action bar] ⬆ Nivel 3 | XP siguiente: 291\n"));
        assertEquals(5, BrirofenLevel.getXp(uuid));
        // Seven level-ups take level 3 to level 10, the last level of tier 1.
        for (int i = 0; i < 7; i++) game.run("/brirofen level up");
        game.run("kill wither");
        // One wither leaves 455 XP, which is not enough to leave level 10.
        assertEquals(455, BrirofenLevel.getXp(uuid));
        assertFalse(BrirofenSpellManager.knowsSpell(uuid, "arc_pulse"));
        // A second wither reaches level 11 in tier 2, which teaches arc_pulse and brirofen_mend
        // and names them in chat.
        assertTrue(game.run("kill wither").contains("[chat] 🎉 ¡Tier 2 — Iniciado Brirofen! Hechizos: arc_pulse, brirofen_mend\n"));
        assertEquals(11, BrirofenLevel.getLevel(uuid));
        assertTrue(BrirofenSpellManager.knowsSpell(uuid, "arc_pulse") && BrirofenSpellManager.knowsSpell(uuid, "brirofen_mend"));
    }

    @Test
    @Order(5)
    void castPacketChecksTierAndEnergyThenFiresABoltNowAndOneThreeTicksLater() {
        // nova_burst needs a tier above the player's tier 2, so the cast is refused.
        assertTrue(game.run("packet brirofen:cast_spell nova_burst").contains("[action bar] ⚠ Tu tier es demasiado bajo para este hechizo!"));
        setEnergy(10);
        // 10 FE is too little for the bolt, and the refused cast spends nothing.
        assertEquals("[action bar] ⚡ No tienes suficiente FE!\n", game.run("packet brirofen:cast_spell brirofen_bolt"));
        assertEquals(10, energy(), 1e-5);
        setEnergy(100);
        String out = game.run("packet brirofen:cast_spell brirofen_bolt");
        // A bolt costs 15 FE: 100 - 15 = 85.
        assertEquals(85, energy(), 1e-5);
        // The bolt appears at the origin at a height of 1.52.
        assertTrue(out.startsWith("[spawned] brirofen:brirofen_bolt at (0.00, 1.52, 0.00)\n[action bar] ⚡ Brirofen Bolt!\n"), out);
        // The second bolt comes three ticks after the first: there is no spawn in the next two
        // ticks and one on the third.
        assertFalse(game.run("tick 2").contains("[spawned]"));
        assertTrue(game.run("tick").contains("[spawned] brirofen:brirofen_bolt"));
    }

    @Test
    @Order(6)
    void boltFliesStraightAndHitsAMobForEightPlusMagicBonusTimesTwenty() {
        game.run("tick 40");
        setEnergy(100);
        game.run("spawn zombie 5");
        game.run("packet brirofen:cast_spell brirofen_bolt");
        class_1297 bolt = entities(BrirofenEntityTypes.BRIROFEN_BOLT).get(0);
        game.run("tick");
        // One tick moves the bolt 2.5 blocks along z, so a zombie 5 blocks out is hit on the
        // second tick.
        assertEquals("(0.00, 1.52, 2.50)", bolt.method_19538().toString());
        String out = game.run("tick");
        // The hit does 10.20 damage, which is 8 + 0.11 × 20, leaving 20 - 10.20 = 9.80 health, and
        // then removes the bolt.
        assertTrue(out.contains("[damage] minecraft:zombie took 10.20 from thrown brirofen:brirofen_bolt by Player, health 9.80\n[removed] brirofen:brirofen_bolt\n"), out);
        assertTrue(out.endsWith("[particles] 9 minecraft:flame\n[particles] 1 minecraft:soul_fire_flame\n[particles] 9 minecraft:witch\n"), out);
        assertTrue(bolt.method_31481());
    }

    @Test
    @Order(7)
    void boltIsRemovedOnTheFloorAndPastTwentyFiveBlocks() {
        game.run("tick 40");
        setEnergy(100);
        // Aimed 45 degrees down, the bolt hits the floor on its first tick and is removed.
        game.run("look 0 45");
        game.run("packet brirofen:cast_spell brirofen_bolt");
        assertTrue(game.run("tick").contains("[removed] brirofen:brirofen_bolt"));
        game.run("tick 40");
        // Yaw 90 sends the bolt toward negative x.
        game.run("look 90 0");
        game.run("packet brirofen:cast_spell brirofen_bolt");
        class_1297 bolt = entities(BrirofenEntityTypes.BRIROFEN_BOLT).get(0);
        game.run("tick 10");
        assertFalse(bolt.method_31481());
        // Around 23.9 blocks out the bolt is still alive; the next tick takes it past 25 blocks,
        // and it is removed.
        assertEquals(-23.9, bolt.method_23317(), 0.05);
        game.run("tick");
        assertTrue(bolt.method_31481());
    }

    @Test
    @Order(8)
    void energyRoundTripsThroughNbtClampedToTheLevelsCapacity() {
        class_2487 nbt = new class_2487();
        setEnergy(80);
        // Saves 80 and then zeroes energy, so only the load can bring 80 back.
        BrirofenEnergyProvider.saveToNbt(game.player, nbt);
        setEnergy(0);
        BrirofenEnergyProvider.loadFromNbt(game.player, nbt);
        assertEquals(80, energy());
        // A compound without the key leaves the current energy unchanged.
        BrirofenEnergyProvider.loadFromNbt(game.player, new class_2487());
        assertEquals(80, energy());
        // 9999 stored under BrirofenEnergy is cut to 250, the capacity at the level 11 reached in
        // test 4.
        nbt.method_10548("BrirofenEnergy", 9999f);
        BrirofenEnergyProvider.loadFromNbt(game.player, nbt);
        assertEquals(250, energy());
    }
}
