// Stand-in for Minecraft's KeyBinding (class_304): presses of its key are counted until the game reads them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();
    private final int code;
    private int field_1661;   // timesPressed

    public class_304(String translationKey, int code, String category) {
        this.code = code;
        ALL.add(this);
    }

    // onKeyPressed(key): here the key's GLFW code
    public static void method_1420(int code) {
        for (class_304 binding : ALL) if (binding.code == code) binding.field_1661++;
    }

    // wasPressed
    public boolean method_1436() {
        if (field_1661 == 0) return false;
        field_1661--;
        return true;
    }
}
