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

    // getEntityOrThrow
    public class_1297 method_9229() throws CommandSyntaxException {
        if (entity == null) throw new CommandSyntaxException("An entity is required to run this command here", null, 0);
        return entity;
    }

    // sendFeedback(text, broadcastToOps)
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        if (entity != null) entity.method_43496(feedback.get());
    }
}
