// Stand-in for Minecraft's RegistryKey (class_5321): the id of an entry.
package net.minecraft;

public final class class_5321<T> {
    private final class_2960 value;

    class_5321(class_2960 value) {
        this.value = value;
    }

    @Override
    public String toString() { return value.toString(); }
}
