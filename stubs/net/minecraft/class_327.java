// Stand-in for Minecraft's TextRenderer (class_327): measures text with the font DrawContext draws it in.
package net.minecraft;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;

public class class_327 {
    final Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 9);
    final FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(font);

    // getWidth
    public int method_1727(String text) { return metrics.stringWidth(text); }
}
