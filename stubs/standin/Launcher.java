// Stand-in launcher: does the loader's and the game's part for the mod. It reads fabric.mod.json, runs each "main"
// entrypoint and then each "client" one, starts a singleplayer game (a server with one world and one player, and
// the client of that player), fires CommandRegistrationCallback with a real dispatcher, then reads console lines
// until "quit". After each line it prints what the player was told, heard and saw.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;

public class Launcher {
    public static final String PLAYER = "Player";
    // the mobs the console can spawn
    private static final Map<String, class_1299<?>> MOBS = Map.of(
        "zombie", mob(class_1642::new, 0.6f, 1.95f), "pig", mob(class_1452::new, 0.9f, 0.9f),
        "creeper", mob(class_1548::new, 0.6f, 1.7f), "witch", mob(class_1640::new, 0.6f, 1.95f),
        "blaze", mob(class_1545::new, 0.6f, 1.8f), "elder_guardian", mob(class_1550::new, 2f, 2f),
        "ravager", mob(class_1584::new, 1.95f, 2.2f), "shulker", mob(class_1606::new, 1f, 1f),
        "wither", mob(class_1528::new, 0.9f, 3.5f), "ender_dragon", mob(class_1510::new, 16f, 8f));

    public final class_1132 server = new class_1132();
    public final class_3218 world = server.method_30002();
    public final class_3222 player = new class_3222(world, UUID.nameUUIDFromBytes(("OfflinePlayer:" + PLAYER).getBytes(StandardCharsets.UTF_8)), PLAYER);
    public final class_310 client;
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public Launcher() throws ReflectiveOperationException, IOException {
        MOBS.forEach((name, mob) -> class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("minecraft", name), mob));
        JsonObject entrypoints;
        try (var in = Launcher.class.getResourceAsStream("/fabric.mod.json")) {
            if (in == null) throw new IllegalStateException("fabric.mod.json is not on the classpath");
            entrypoints = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (Object entrypoint : create(entrypoints, "main")) ((ModInitializer) entrypoint).onInitialize();
        for (Object entrypoint : create(entrypoints, "client")) ((ClientModInitializer) entrypoint).onInitializeClient();
        world.method_8649(player);
        client = new class_310(server, player);
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157() {}, class_2170.class_5364.field_25421);
        world.printed.clear();
    }

    private static List<Object> create(JsonObject entrypoints, String side) throws ReflectiveOperationException {
        List<Object> created = new ArrayList<>();
        if (entrypoints != null && entrypoints.has(side))
            for (JsonElement name : entrypoints.getAsJsonArray(side)) created.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
        return created;
    }

    private static <T extends class_1297> class_1299<T> mob(class_1299.class_4049<T> factory, float width, float height) {
        return class_1299.class_1300.method_5903(factory, class_1311.field_17715).method_17687(width, height).method_5905("mob");
    }

    public static void main(String[] args) throws Exception {
        Launcher game = new Launcher();
        System.out.println("Singleplayer game started: world 'world', player '" + PLAYER + "'. Type 'quit' to stop.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) System.out.print(game.run(line.trim()));
    }

    // runs one console line and returns what it printed
    public String run(String line) {
        List<String> out = new ArrayList<>();
        String[] words = line.split(" +");
        try {
            switch (words[0]) {
                case "" -> {}
                case "tick" -> {
                    for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                        server.method_3748(() -> true);
                        client.method_1574();
                    }
                }
                case "give" -> {
                    class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(words[1]));
                    if (item == null) throw new IllegalArgumentException("Unknown item " + words[1]);
                    class_1799 stack = new class_1799(item, Math.min(item.method_7882(), words.length > 2 ? Integer.parseInt(words[2]) : 1));
                    player.method_6122(class_1268.field_5808, stack);
                    client.field_1724.method_6122(class_1268.field_5808, stack);
                }
                case "creative" -> {
                    player.method_31549().field_7477 = words[1].equals("on");
                    client.field_1724.method_31549().field_7477 = words[1].equals("on");
                }
                case "use" -> {
                    class_1799 stack = player.method_6047();
                    if (stack.method_7960()) throw new IllegalStateException("Nothing in the main hand");
                    stack.method_7909().method_7836(client.field_1687, client.field_1724, class_1268.field_5808);
                    stack.method_7909().method_7836(world, player, class_1268.field_5808);
                }
                case "look" -> {
                    for (class_1657 p : List.of(player, client.field_1724)) {
                        p.method_36456(Float.parseFloat(words[1]));
                        p.method_36457(Float.parseFloat(words[2]));
                    }
                }
                case "spawn" -> spawn(words[1], words.length > 2 ? Double.parseDouble(words[2]) : 3);
                case "kill" -> {
                    class_1309 mob = spawn(words[1], 2);
                    mob.method_5643(player.method_48923().method_48802(player), mob.method_6032());
                }
                case "hurt" -> {
                    class_1309 zombie = spawn("zombie", 1);
                    player.method_5643(new class_1282("mob", zombie, zombie), Float.parseFloat(words[1]));
                    zombie.method_31472();
                }
                case "status" -> out.add(String.format("[status] health %.2f / %.2f | attack damage %.2f | armor %.2f | main hand %s | position %s",
                    player.method_6032(), player.method_6063(), player.method_5996(class_5134.field_23721).method_6194(),
                    player.method_5996(class_5134.field_23724).method_6194(), player.method_6047(), player.method_19538()));
                case "packet" -> ServerPlayNetworking.receive(new class_8710.class_9154<>(class_2960.method_60654(words[1])),
                    (class_9129) new class_9129().method_10814(words.length > 2 ? words[2] : ""), player, server);
                case "key" -> {
                    if (client.field_1755 == null) class_304.method_1420(Character.toUpperCase(words[1].charAt(0)));
                }
                case "esc" -> client.method_1507(null);
                case "screenshot" -> {
                    client.method_1523(false);
                    File file = new File(words.length > 1 ? words[1] : "screenshot.png").getAbsoluteFile();
                    ImageIO.write(client.lastFrame.image, "png", file);
                    out.add("[screenshot] " + file);
                    for (String drawn : client.lastFrame.drawn) if (drawn.startsWith("text ")) out.add("[drawn] " + drawn.substring(5));
                }
                default -> {
                    if (!line.startsWith("/")) throw new IllegalArgumentException("Unknown console line: " + line);
                    // the singleplayer host, in a world with cheats allowed, is an operator (level 4)
                    dispatcher.execute(line.substring(1), new class_2168(player, 4));
                }
            }
        } catch (CommandSyntaxException e) {
            out.add("[error] " + e.getMessage());
        } catch (RuntimeException | IOException e) {
            out.add("[error] " + e);
        }
        for (class_1937 w : List.of(world, client.field_1687)) {
            out.addAll(w.printed);
            w.printed.clear();
            w.particles.forEach((type, count) -> out.add("[particles] " + count + " " + type));
            w.particles.clear();
        }
        StringBuilder text = new StringBuilder();
        for (String s : out) text.append(s).append('\n');
        return text.toString();
    }

    // a fresh mob of that kind, the given distance in front of the player
    private class_1309 spawn(String name, double distance) {
        class_1299<?> mob = MOBS.get(name);
        if (mob == null) throw new IllegalArgumentException("Unknown mob " + name + "; one of " + MOBS.keySet());
        class_1309 entity = (class_1309) mob.method_5883(world);
        double yaw = Math.toRadians(player.method_36454());
        entity.method_5814(player.method_23317() - Math.sin(yaw) * distance, player.method_23318(), player.method_23321() + Math.cos(yaw) * distance);
        world.method_8649(entity);
        return entity;
    }
}
