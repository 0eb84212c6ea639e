// Stand-in for Minecraft's IntegratedServer (class_1132): the server of a singleplayer game.
package net.minecraft;

import java.util.function.BooleanSupplier;

import net.minecraft.server.MinecraftServer;

public class class_1132 extends MinecraftServer {
    // tick: a screen that pauses the game stops the singleplayer server
    @Override
    public void method_3748(BooleanSupplier shouldKeepTicking) {
        class_437 screen = class_310.method_1551() == null ? null : class_310.method_1551().field_1755;
        if (screen == null || !screen.method_25421()) super.method_3748(shouldKeepTicking);
    }
}
