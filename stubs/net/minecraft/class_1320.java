// Stand-in for Minecraft's EntityAttribute (class_1320); each living entity gives its instances their base values.
package net.minecraft;

public final class class_1320 {
}
