// Stand-in for Minecraft's DrawContext (class_332): fills, textures and text drawn onto an image. Textures are read
// from assets/<namespace>/<path> on the classpath; what it drew is listed in drawn.
package net.minecraft;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class class_332 {
    private static final Map<class_2960, BufferedImage> TEXTURES = new HashMap<>();
    public final BufferedImage image;
    public final List<String> drawn = new ArrayList<>();
    private final Graphics2D graphics;

    public class_332(BufferedImage image) {
        this.image = image;
        this.graphics = image.createGraphics();
    }

    // fill(x1, y1, x2, y2, color)
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        graphics.setColor(new Color(color, true));
        graphics.fillRect(Math.min(x1, x2), Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
    }

    // drawTexture(texture, x, y, u, v, width, height, textureWidth, textureHeight)
    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        BufferedImage source = TEXTURES.computeIfAbsent(texture, class_332::read);
        double sx = source.getWidth() / (double) textureWidth, sy = source.getHeight() / (double) textureHeight;
        graphics.drawImage(source, x, y, x + width, y + height, (int) (u * sx), (int) (v * sy), (int) ((u + width) * sx), (int) ((v + height) * sy), null);
        drawn.add("texture " + texture + " at " + x + "," + y);
    }

    // drawText(renderer, text, x, y, color, shadow)
    public int method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        // Drawn in an AWT sans-serif font, so widths differ from Minecraft's bitmap font.
        graphics.setFont(renderer.font);
        if (shadow) {
            graphics.setColor(new Color((color & 0xFCFCFC) >> 2 | color & 0xFF000000, true));
            graphics.drawString(text, x + 1, y + 1 + renderer.metrics.getAscent());
        }
        // Alpha is used as given; Minecraft's text renderer makes a color with alpha under 4 fully
        // opaque.
        graphics.setColor(new Color(color, true));
        graphics.drawString(text, x, y + renderer.metrics.getAscent());
        drawn.add("text " + text);
        return x + renderer.method_1727(text) + (shadow ? 1 : 0);
    }

    // drawTextWithShadow(renderer, text, x, y, color)
    public int method_25303(class_327 renderer, String text, int x, int y, int color) {
        return method_51433(renderer, text, x, y, color, true);
    }

    private static BufferedImage read(class_2960 texture) {
        String path = "/assets/" + texture.method_12836() + "/" + texture.method_12832();
        try (InputStream in = class_332.class.getResourceAsStream(path)) {
            // A missing texture throws here; Minecraft draws its placeholder missing texture
            // instead.
            if (in == null) throw new IllegalStateException("Missing texture " + texture + " (" + path + ")");
            return ImageIO.read(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
