// Stand-in for Minecraft's ItemStack (class_1799): an item and a count.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);   // EMPTY

    private final class_1792 item;
    private int count;

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    // getItem
    public class_1792 method_7909() { return item; }

    // getCount
    public int method_7947() { return count; }

    // decrement
    public void method_7934(int amount) { count -= amount; }

    // isEmpty
    public boolean method_7960() { return item == null || count <= 0; }

    @Override
    public String toString() { return method_7960() ? "empty" : count + " " + item; }
}
