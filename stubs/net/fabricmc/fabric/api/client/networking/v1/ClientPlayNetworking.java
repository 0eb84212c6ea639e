// Stand-in for Fabric API's ClientPlayNetworking: a payload is encoded with its registered codec and delivered to
// the singleplayer server's receiver as the client player's.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1132;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
    @SuppressWarnings("unchecked")
    public static void send(class_8710 payload) {
        class_9139<? super class_9129, class_8710> codec = (class_9139<? super class_9129, class_8710>) PayloadTypeRegistry.playC2S().get(payload.method_56479());
        if (codec == null) throw new IllegalArgumentException("Payload " + payload.method_56479().comp_2242() + " is not registered");
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        class_310 client = class_310.method_1551();
        class_1132 server = client.method_1576();
        // Unlike Fabric API, which sends the payload over the connection, this stub runs the
        // server receiver at once, within this call.
        for (class_3222 player : server.method_30002().method_18456()) {
            if (player.method_5667().equals(client.field_1724.method_5667())) ServerPlayNetworking.receive(payload.method_56479(), buf, player, server);
        }
    }
}
