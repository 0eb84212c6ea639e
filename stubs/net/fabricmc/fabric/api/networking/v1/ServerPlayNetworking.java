// Stand-in for Fabric API's ServerPlayNetworking: the server's receiver for each payload id. A payload that arrives is
// decoded with the codec registered for its id and handed to that receiver with the player who sent it.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(id, handler) == null;
    }

    @SuppressWarnings("unchecked")
    public static void receive(class_8710.class_9154<?> id, class_9129 buf, class_3222 player, MinecraftServer server) {
        class_9139<? super class_9129, ?> codec = PayloadTypeRegistry.playC2S().get(id);
        PlayPayloadHandler<class_8710> handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(id);
        if (codec == null || handler == null) throw new IllegalArgumentException("No receiver for payload " + id.comp_2242());
        handler.receive((class_8710) codec.decode(buf), new Context(player, server));
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(class_3222 player, MinecraftServer server) {
    }
}
