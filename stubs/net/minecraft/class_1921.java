// Stand-in for Minecraft's RenderLayer (class_1921): how something is drawn, by name and texture.
package net.minecraft;

/**
 * Layers here hold only a name and a texture, none of the drawing state Minecraft's layers carry.
 */
public class class_1921 {
    private static final class_1921 CUTOUT = new class_1921("cutout", null);
    private final String name;
    private final class_2960 texture;

    private class_1921(String name, class_2960 texture) {
        this.name = name;
        this.texture = texture;
    }

    // getCutout
    public static class_1921 method_23581() { return CUTOUT; }

    // getEntityTranslucent(texture)
    public static class_1921 method_23580(class_2960 texture) { return new class_1921("entity_translucent", texture); }

    // getEntityTranslucentEmissive(texture)
    public static class_1921 method_42600(class_2960 texture) { return new class_1921("entity_translucent_emissive", texture); }

    @Override
    public String toString() { return texture == null ? name : name + "[" + texture + "]"; }
}
