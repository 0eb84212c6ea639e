// Stand-in for Minecraft's MinecraftClient (class_310) in a singleplayer game. Its world mirrors the server's: an
// entity the server spawns is made here by its type's factory after the server's tick, takes the server's position,
// angles and velocity after each tick, and goes when the server's goes.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;                           // player
    public class_437 field_1755;                           // currentScreen
    public final class_327 field_1772 = new class_327();   // textRenderer
    public final class_638 field_1687 = new class_638();   // world
    private final class_1041 window = new class_1041();
    private final class_1132 server;
    private final Map<class_1297, class_1297> mirrors = new LinkedHashMap<>();
    private final Map<class_1299<?>, class_897<class_1297>> renderers = new HashMap<>();
    public class_332 lastFrame;

    public class_310(class_1132 server, class_3222 serverPlayer) {
        instance = this;
        this.server = server;
        field_1724 = new class_746(field_1687, serverPlayer.method_5667(), serverPlayer.toString());
        field_1687.entities.add(field_1724);
        mirrors.put(serverPlayer, field_1724);
    }

    public static class_310 method_1551() { return instance; }   // getInstance
    public class_1041 method_22683() { return window; }          // getWindow
    public class_1132 method_1576() { return server; }           // getServer

    // setScreen
    public void method_1507(class_437 screen) {
        // The old screen's removed() is not called here, as it is in Minecraft's setScreen.
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, window.method_4486(), window.method_4502());
    }

    // tick
    public void method_1574() {
        window.pollEvents();
        field_1687.tickEntities();
        for (class_1297 e : server.method_30002().entities) {
            if (mirrors.containsKey(e) || e.removed) continue;
            class_1297 copy = e.method_5864().method_5883(field_1687);
            copy.uuid = e.uuid;
            if (e instanceof class_1676 p && copy instanceof class_1676 c) c.method_7432(mirrors.get(p.method_24921()));
            follow(e, copy);
            field_1687.entities.add(copy);
            mirrors.put(e, copy);
        }
        mirrors.forEach(class_310::follow);
        mirrors.entrySet().removeIf(m -> {
            if (!m.getKey().removed) return false;
            m.getValue().removed = true;
            return field_1687.entities.remove(m.getValue());
        });
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    private static void follow(class_1297 from, class_1297 to) {
        to.method_5814(from.method_23317(), from.method_23318(), from.method_23321());
        to.method_36456(from.method_36454());
        to.method_36457(from.method_36455());
        to.field_5982 = from.field_5982;
        to.field_6004 = from.field_6004;
        to.method_18799(from.method_18798());
    }

    // render: one frame the window's size, into lastFrame: the world's entities through their renderers, the HUD, then the open screen
    @SuppressWarnings("unchecked")
    public void method_1523(boolean tick) {
        // The tick argument is ignored, whereas Minecraft's render runs pending client ticks when
        // it is true.
        class_332 context = new class_332(new BufferedImage(window.method_4486(), window.method_4502(), BufferedImage.TYPE_INT_ARGB));
        class_4597 vertexConsumers = new class_4597() {};
        for (class_1297 e : field_1687.entities) {
            class_897<class_1297> renderer = renderers.computeIfAbsent(e.method_5864(), type -> {
                class_5617<?> factory = EntityRendererRegistry.get(type);
                return factory == null ? null : (class_897<class_1297>) factory.create(new class_5617.class_5618());
            });
            if (renderer == null) continue;
            class_4587 matrices = new class_4587();
            // Full-bright light, tick delta 1 and the current yaw every time, where Minecraft
            // interpolates yaw and computes light per entity.
            renderer.method_3936(e, e.method_36454(), 1f, matrices, vertexConsumers, 0xF000F0);
            if (!matrices.method_22911()) throw new IllegalStateException("Pose stack not empty");
        }
        HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779() {});
        // The mouse is always at 0,0 here, not at the cursor's position.
        if (field_1755 != null) field_1755.method_25394(context, 0, 0, 1f);
        lastFrame = context;
    }
}
