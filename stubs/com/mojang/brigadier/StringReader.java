// Stand-in for Brigadier's StringReader: a cursor over a string.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;
    public StringReader(String string) { this.string = string; }
    public String getString() { return string; }
    public int getCursor() { return cursor; }
    void setCursor(int cursor) { this.cursor = cursor; }
    public boolean canRead() { return cursor < string.length(); }
    public char peek() { return string.charAt(cursor); }
    public void skip() { cursor++; }
    /**
     * Ends only at a space; Brigadier also ends at characters outside 0-9A-Za-z_.+-.
     */
    public String readUnquotedString() {
        int start = cursor;
        while (canRead() && peek() != ' ') skip();
        return string.substring(start, cursor);
    }
    public float readFloat() throws CommandSyntaxException {
        int start = cursor;
        String s = readUnquotedString();
        if (s.isEmpty()) throw new CommandSyntaxException("Expected float", string, start);
        if (s.matches("-?(\\d+\\.?\\d*|\\.\\d+)")) return Float.parseFloat(s);
        cursor = start;
        throw new CommandSyntaxException("Invalid float '" + s + "'", string, start);
    }
}
