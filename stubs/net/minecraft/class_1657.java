// Stand-in for Minecraft's PlayerEntity (class_1657): a named living entity that is told things on chat or the action bar.
package net.minecraft;

import java.util.UUID;

public abstract class class_1657 extends class_1309 {
    private static final class_1299<class_1657> TYPE = class_1299.class_1300.<class_1657>method_5903(null, class_1311.field_17715).method_17687(0.6f, 1.8f).method_5905("player");
    private final class_1656 abilities = new class_1656();
    private final String name;

    protected class_1657(class_1937 world, UUID uuid, String name) {
        super(TYPE, world);
        this.uuid = uuid;
        this.name = name;
    }

    // getAbilities
    public class_1656 method_31549() { return abilities; }

    // sendMessage(text, overlay): overlay puts it on the action bar
    public void method_7353(class_2561 message, boolean overlay) {
        method_37908().printed.add((overlay ? "[action bar] " : "[chat] ") + message.getString());
    }

    @Override
    public void method_43496(class_2561 message) { method_7353(message, false); }

    /**
     * This is fixed at standing height, whereas Minecraft lowers the eyes while sneaking.
     */
    @Override
    public double method_23320() { return method_23318() + 1.62; }

    @Override
    public String toString() { return name; }
}
