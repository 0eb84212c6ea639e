// Stand-in for Minecraft's World (class_1937): a flat floor at y = 0 and the entities on it. What a player would see
// or hear here (messages, sounds, particles, entities coming and going) is kept in printed and particles for the host.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

public abstract class class_1937 {
    public final boolean field_9236;                                   // isClient
    public final class_5819 field_9229 = new Random()::nextDouble;     // random
    final List<class_1297> entities = new ArrayList<>();
    final class_8109 damageSources = new class_8109();
    public final List<String> printed = new ArrayList<>();
    public final Map<String, Integer> particles = new TreeMap<>();

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    // playSound(except, pos, sound, category, volume, pitch)
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        // Here except and category are ignored and every sound is logged, unlike Minecraft, which
        // does not send the sound to the except player.
        printed.add("[sound] " + sound + " at " + pos + " volume " + volume + " pitch " + pitch);
    }

    // addParticle: only a client world shows particles
    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
        if (field_9236) particles.merge(particle.toString(), 1, Integer::sum);
    }

    // spawnEntity
    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        if (!field_9236) printed.add("[spawned] " + entity + " at " + entity.method_19538());
        return true;
    }

    // getPlayers
    public List<? extends class_1657> method_18456() {
        List<class_1657> players = new ArrayList<>();
        for (class_1297 e : entities) if (e instanceof class_1657 p) players.add(p);
        return players;
    }

    // every entity ticks, as the world's entity tick does it: it ages and keeps its last angles first
    void tickEntities() {
        for (class_1297 e : new ArrayList<>(entities)) {
            if (e.removed) continue;
            e.field_5982 = e.method_36454();
            e.field_6004 = e.method_36455();
            e.field_6012++;
            e.method_5773();
        }
    }
}
