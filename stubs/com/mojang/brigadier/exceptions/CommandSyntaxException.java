// Stand-in for Brigadier's CommandSyntaxException: an error at a cursor.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    private final String input;
    private final int cursor;
    public CommandSyntaxException(String message, String input, int cursor) { super(message); this.input = input; this.cursor = cursor; }
    /**
     * Returns a String, whereas Brigadier returns a Message.
     */
    public String getRawMessage() { return super.getMessage(); }
    public String getInput() { return input; }
    public int getCursor() { return cursor; }
    public String getMessage() {
        return input == null ? getRawMessage() : getRawMessage() + " at position " + cursor + ": " + (cursor > 10 ? "..." : "")
            + input.substring(Math.max(0, cursor - 10), cursor) + "<--[HERE]";
    }
}
