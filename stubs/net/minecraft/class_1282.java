// Stand-in for Minecraft's DamageSource (class_1282): what dealt the damage and who is credited with it.
package net.minecraft;

public class class_1282 {
    private final String name;
    private final class_1297 source, attacker;

    public class_1282(String name, class_1297 source, class_1297 attacker) {
        this.name = name;
        this.source = source;
        this.attacker = attacker;
    }

    // getSource
    public class_1297 method_5526() { return source; }

    // getAttacker
    public class_1297 method_5529() { return attacker; }

    @Override
    public String toString() { return name + (source == null ? "" : " " + source) + (attacker == null || attacker == source ? "" : " by " + attacker); }
}
