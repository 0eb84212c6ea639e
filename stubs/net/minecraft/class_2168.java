// Stand-in for Minecraft's ServerCommandSource (class_2168): who runs a command, with which permission level, and
// where its feedback goes.
package net.minecraft;

import java.util.function.Supplier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2168 {
    private final class_1297 entity;
    private final int level;

    public class_2168(class_1297 entity, int level) {
        this.entity = entity;
        this.level = level;
    }

    // hasPermissionLevel
    public boolean method_9259(int level) {
        return this.level >= level;
    }

    // getPlayerOrThrow
    public class_3222 method_9207() throws CommandSyntaxException {
        if (entity instanceof class_3222 player) return player;
        throw new CommandSyntaxException("A player is required to run this command here", null, 0);
    }

    // sendFeedback(text, broadcastToOps)
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        // broadcastToOps is ignored here, unlike Minecraft, which also tells operators when it is
        // true.
        if (entity != null) entity.method_43496(feedback.get());
    }
}
