// Stand-in for Minecraft's EntityType (class_1299), its Builder (class_1300) and EntityFactory (class_4049).
package net.minecraft;

public class class_1299<T extends class_1297> {
    private final class_4049<T> factory;
    private final float width, height;
    private final String name;

    private class_1299(class_4049<T> factory, float width, float height, String name) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.name = name;
    }

    // create(world)
    public T method_5883(class_1937 world) { return factory.create(this, world); }

    // getWidth
    public float method_17685() { return width; }

    // getHeight
    public float method_17686() { return height; }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41177.method_10221(this);
        return id == null ? name : id.toString();
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width = 0.6f, height = 1.8f;

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        // create(factory, spawnGroup)
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            // The spawn group is dropped here, while Minecraft's builder keeps it for the type it
            // builds.
            return new class_1300<>(factory);
        }

        // dimensions(width, height)
        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        // maxTrackingRange: every entity is tracked in this one-player world
        public class_1300<T> method_27299(int range) { return this; }

        // build(name)
        public class_1299<T> method_5905(String name) { return new class_1299<>(factory, width, height, name); }
    }
}
