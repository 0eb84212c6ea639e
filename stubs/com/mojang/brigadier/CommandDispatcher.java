// Stand-in for Brigadier's CommandDispatcher: parses and runs commands.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;

public class CommandDispatcher<S> {
    /**
     * Brigadier's own text here is "Unknown command"; this stub uses Minecraft's wording instead.
     */
    private static final String UNKNOWN = "Unknown or incomplete command, see below for error";
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

    public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) { roots.add(command); return command; }

    public int execute(String input, S source) throws CommandSyntaxException {
        var reader = new StringReader(input);
        var args = new HashMap<String, Object>();
        var children = roots;
        Command<S> command = null;
        while (reader.canRead()) {
            if (children != roots) reader.skip(); // the space between tokens
            int start = reader.getCursor();
            ArgumentBuilder<S, ?> next = null;
            CommandSyntaxException error = null;
            for (var child : children) {
                if (!child.canUse(source)) continue; // a node the source may not use is not there for it
                reader.setCursor(start);
                try {
                    Object value = child.parse(reader);
                    // The first child that reads a whole token wins with no retry, whereas
                    // Brigadier parses every fitting branch.
                    if (value == null || reader.canRead() && reader.peek() != ' ') continue;
                    if (child instanceof RequiredArgumentBuilder) args.put(child.getName(), value);
                    next = child;
                    break;
                } catch (CommandSyntaxException e) { error = e; }
            }
            if (error != null && next == null) throw error;
            if (next == null) throw new CommandSyntaxException(children == roots ? UNKNOWN : "Incorrect argument for command", input, start);
            children = next.getChildren();
            command = next.getCommand();
        }
        if (command == null) throw new CommandSyntaxException(UNKNOWN, input, input.length());
        return command.run(new CommandContext<>(source, args));
    }
}
