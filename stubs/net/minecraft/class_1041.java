// Stand-in for Minecraft's Window (class_1041): an 854x480 window at GUI scale 1. Its GLFW window (no client API)
// opens the first time the handle is asked for.
package net.minecraft;

import org.lwjgl.glfw.GLFW;

public class class_1041 {
    private final int width = 854, height = 480;
    private long handle;

    public int method_4486() { return width; }    // getScaledWidth
    public int method_4502() { return height; }   // getScaledHeight

    // getHandle
    public long method_4490() {
        if (handle == 0) {
            if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW could not start: no display (run under xvfb-run)");
            GLFW.glfwDefaultWindowHints();
            GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
            handle = GLFW.glfwCreateWindow(width, height, "Brirofen", 0, 0);
            if (handle == 0) throw new IllegalStateException("GLFW could not open a window");
        }
        return handle;
    }

    void pollEvents() {
        if (handle != 0) GLFW.glfwPollEvents();
    }
}
