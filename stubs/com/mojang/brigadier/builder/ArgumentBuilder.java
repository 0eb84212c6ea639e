// Stand-in for Brigadier's ArgumentBuilder: a command tree node.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import java.util.function.Predicate;

@SuppressWarnings("unchecked")
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final String name;
    private final ArgumentType<?> type; // null for a literal
    private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>(); // literals first
    private Command<S> command;
    private Predicate<S> requirement = source -> true;
    ArgumentBuilder(String name, ArgumentType<?> type) { this.name = name; this.type = type; }
    /**
     * Adds a child even when one with the same name already exists, whereas Brigadier merges it
     * into the existing node.
     */
    public T then(ArgumentBuilder<S, ?> arg) { children.add(arg.type == null ? 0 : children.size(), arg); return (T) this; }
    public T executes(Command<S> command) { this.command = command; return (T) this; }
    public T requires(Predicate<S> requirement) { this.requirement = requirement; return (T) this; }
    public boolean canUse(S source) { return requirement.test(source); }
    public String getName() { return name; }
    public List<ArgumentBuilder<S, ?>> getChildren() { return children; }
    public Command<S> getCommand() { return command; }
    // Reads this node's token: its value, or null if it does not match.
    public Object parse(StringReader reader) throws CommandSyntaxException {
        if (type != null) return type.parse(reader);
        return reader.readUnquotedString().equals(name) ? name : null;
    }
}
