// Stand-in for Minecraft's Screen (class_437): a titled screen over the game, sized to the window when it opens.
package net.minecraft;

public abstract class class_437 {
    protected final class_2561 title;
    protected class_310 field_22787;   // client
    public int field_22789;            // width
    public int field_22790;            // height
    protected class_327 field_22793;   // textRenderer

    protected class_437(class_2561 title) {
        this.title = title;
    }

    // init(client, width, height)
    public void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
    }

    // render: the background, then the widgets; a screen with no widgets adds only the background
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context, mouseX, mouseY, delta);
    }

    // renderBackground: the game behind is dimmed
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    // shouldPause
    public boolean method_25421() { return true; }
}
