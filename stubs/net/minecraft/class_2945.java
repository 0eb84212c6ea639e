// Stand-in for Minecraft's DataTracker (class_2945) and its Builder (class_9222), which an entity fills when it is made.
package net.minecraft;

public class class_2945 {
    public static class class_9222 {
        public class_9222(class_1297 entity) {}
    }
}
