/*
 * Converts unscaled layout values into screen pixels by multiplying them by one shared integer
 * factor, and records the screen size once when the class loads. Every scale helper goes through
 * scale(int), so a later setScale affects only values scaled after the call. The Rectangle,
 * Dimension, Insets and Point helpers change the object passed in and return that same object
 * rather than a copy.
 */
package ru.prirora.launcher.display;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;

import javax.swing.UIManager;

import ru.prirora.launcher.fonts.FontSize;
import ru.prirora.launcher.fonts.FontStyle;

public class UiScale {
    /**
     * Factor used by scale(int). It starts at 1, so every helper returns its input unchanged until
     * setScale is called.
     */
    private static int scale = 1;
    private static int screenHeight = 0;
    private static int screenWidth = 0;

    /**
     * Plain integer multiplication with no rounding or overflow check: at scale 2, 13 becomes 26.
     */
    public static int scale(int value) {
        return value * UiScale.scale;
    }

    public static int getScreenWidth() {
        return UiScale.screenWidth;
    }

    static {
        // Read only once, at class initialisation, so later resolution changes are not reflected
        // in the getters.
        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        UiScale.screenWidth = (int) dimension.getWidth();
        UiScale.screenHeight = (int) dimension.getHeight();
        UiScale.scale = 1;
    }

    public static Rectangle scaleRectangle(Rectangle rectangle) {
        // Scaling the position as well as the size keeps relative layout intact: (5, 10, 100, 20)
        // at scale 2 becomes (10, 20, 200, 40).
        rectangle.setBounds(UiScale.scale(rectangle.x), UiScale.scale(rectangle.y),
                UiScale.scale(rectangle.width), UiScale.scale(rectangle.height));
        return rectangle;
    }

    public static Dimension scaleDimension(Dimension dimension) {
        dimension.setSize(UiScale.scale(dimension.width), UiScale.scale(dimension.height));
        return dimension;
    }

    public static Font scaleFont(Font font, FontStyle fontStyle, FontSize fontSize) {

        return UiScale.scaleFont(font, fontStyle, fontSize.getSize());

    }

    public static int getScreenHeight() {
        return UiScale.screenHeight;
    }

    public static Font scaleFont(Font font, FontStyle fontStyle, int fontSize) {

        // No font could be loaded: the look and feel's font is scaled instead.
        if (font == null)
            font = UIManager.getFont("Label.font");
        // The style comes from the FontStyle and the size is the scaled integer, so size 12 at
        // scale 2 derives a 24-point font.
        return font.deriveFont(fontStyle.getStyle(),
                UiScale.scale(fontSize));

    }

    public static Insets scaleInsets(Insets insets) {
        insets.set(UiScale.scale(insets.top), UiScale.scale(insets.left), UiScale.scale(insets.bottom),
                UiScale.scale(insets.right));
        return insets;
    }

    public static void setScale(int scale) {
        UiScale.scale = scale;
    }

    public static Point scalePoint(Point point) {
        point.setLocation(UiScale.scale(point.x), UiScale.scale(point.y));
        return point;
    }

    public static int getScale() {
        return UiScale.scale;
    }

}
