// Stand-in for Minecraft's ServerWorld (class_3218): the server's one world.
package net.minecraft;

import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.server.MinecraftServer;

/**
 * Its tick runs only entities, unlike Minecraft's, which also advances time and weather.
 */
public class class_3218 extends class_1937 {
    final MinecraftServer server;

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<class_3222> method_18456() { return (List<class_3222>) super.method_18456(); }

    // iterateEntities
    public Iterable<class_1297> method_27909() { return List.copyOf(entities); }

    // tick(shouldKeepTicking)
    public void method_18765(BooleanSupplier shouldKeepTicking) { tickEntities(); }
}
