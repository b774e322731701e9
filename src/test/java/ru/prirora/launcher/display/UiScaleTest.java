/*
 * Sets the global scale to 2 and checks each UiScale helper against doubled values, restoring the
 * previous scale in finally so other tests see it unchanged.
 */
package ru.prirora.launcher.display;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import javax.swing.UIManager;
import org.junit.jupiter.api.Test;
import ru.prirora.launcher.fonts.FontSize;
import ru.prirora.launcher.fonts.FontStyle;

class UiScaleTest {

    @Test
    void scalesValuesInPlaceAndFonts() {
        int old = UiScale.getScale();
        UiScale.setScale(2);
        try {
            assertEquals(14, UiScale.scale(7));
            Point p = new Point(1, 2);
            // scalePoint changes the given point in place and returns that same object.
            assertSame(p, UiScale.scalePoint(p));
            assertEquals(new Point(2, 4), p);
            assertEquals(new Dimension(6, 8), UiScale.scaleDimension(new Dimension(3, 4)));
            assertEquals(new Insets(2, 4, 6, 8), UiScale.scaleInsets(new Insets(1, 2, 3, 4)));
            assertEquals(new Rectangle(2, 4, 6, 8), UiScale.scaleRectangle(new Rectangle(1, 2, 3, 4)));
            Font f = UiScale.scaleFont(new Font(Font.SERIF, Font.PLAIN, 5), FontStyle.BOLD, FontSize.LARGE);
            // The font keeps its family and takes style 1, Font.BOLD, from FontStyle.BOLD; its
            // size comes from FontSize.LARGE, not from the source's 5.
            assertEquals(Font.SERIF + " 1 36", f.getName() + " " + f.getStyle() + " " + f.getSize());
            // no font loaded: the look and feel's label font, scaled
            Font l = UiScale.scaleFont(null, FontStyle.REGULAR, 10);
            assertEquals(UIManager.getFont("Label.font").getName() + " 0 20", l.getName() + " " + l.getStyle() + " " + l.getSize());
        } finally {
            UiScale.setScale(old);
        }
    }
}
