// Stand-in for Minecraft's BlockPos (class_2338).
package net.minecraft;

/**
 * Identity equality here, unlike Minecraft's coordinate-based equals.
 */
public class class_2338 {
    private final int x, y, z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }
}
