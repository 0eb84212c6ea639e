// Stand-in for Minecraft's Block (class_2248); its item is the BlockItem made for it.
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    class_1792 item;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * This gives null when no BlockItem exists, unlike Minecraft, which gives air.
     */
    @Override
    public class_1792 method_8389() { return item; }

    @Override
    public String toString() { return String.valueOf(class_7923.field_41175.method_10221(this)); }
}
