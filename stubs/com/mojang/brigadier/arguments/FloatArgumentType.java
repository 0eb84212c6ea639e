// Stand-in for Brigadier's FloatArgumentType: a float with a minimum.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class FloatArgumentType implements ArgumentType<Float> {
    private final float min;
    private FloatArgumentType(float min) { this.min = min; }
    public static FloatArgumentType floatArg(float min) { return new FloatArgumentType(min); }
    public static float getFloat(CommandContext<?> context, String name) { return context.getArgument(name, Float.class); }
    public Float parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        float value = reader.readFloat();
        // The reader is left after the number, whereas Brigadier resets the cursor to start before
        // throwing.
        if (value < min) throw new CommandSyntaxException("Float must not be less than " + min + ", found " + value, reader.getString(), start);
        return value;
    }
}
