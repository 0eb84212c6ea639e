// Stand-in for Minecraft's RegistryEntry (class_6880): a registered value, here only used as a key.
package net.minecraft;

public final class class_6880<T> {
}
