/*
 * Checks that WideCaret paints a band of its set width centred on the dot. When the band would
 * cross an edge of the clip, the whole band is moved back inside. The paint helper draws the caret
 * into an offscreen image and measures the red run on the dot's middle row.
 */
package ru.prirora.launcher.ui.caret;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class WideCaretTest {

    // The painted caret's first column and width, in its middle row.
    static int[] paint(WideCaret caret, Rectangle dot, Rectangle clip) {
        // The image matches the field's 100 × 30 size.
        BufferedImage image = new BufferedImage(100, 30, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setClip(clip);
        caret.paint(g);
        int first = -1, count = 0;
        // The scan runs right to left, so the last match recorded is the leftmost red column, and
        // count holds every red pixel on that row.
        for (int x = 99; x >= 0; x--)
            if (image.getRGB(x, dot.y + dot.height / 2) == Color.RED.getRGB()) {
                first = x;
                count++;
            }
        return new int[]{first, count};
    }

    @Test
    void paintsItsWidthCentredOnTheDotAndInsideTheClip() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            JTextField field = new JTextField("wide caret");
            field.setSize(100, 30);
            // Red is the colour the helper counts.
            field.setCaretColor(Color.RED);
            WideCaret caret = new WideCaret();
            field.setCaret(caret);
            caret.setCaretWidth(6);
            caret.setDot(3);
            caret.setVisible(true);
            // modelToView2D declares BadLocationException, hence the assertDoesNotThrow wrapper.
            Rectangle dot = assertDoesNotThrow(() -> field.modelToView2D(3).getBounds());
            // A width of 6 centred on the dot starts at dot.x − 3.
            assertArrayEquals(new int[]{dot.x - 3, 6}, paint(caret, dot, new Rectangle(0, 0, 100, 30)));
            // at the clip's edges the whole width is moved inside
            assertArrayEquals(new int[]{dot.x, 6}, paint(caret, dot, new Rectangle(dot.x, 0, 50, 30)));
            // In the case above, the clip starts at dot.x, so the band starts there instead of at
            // dot.x − 3. Here the clip ends just after dot.x, so the band's last column is dot.x
            // and its first is dot.x − 5.
            assertArrayEquals(new int[]{dot.x - 5, 6}, paint(caret, dot, new Rectangle(0, 0, dot.x + 1, 30)));
        });
    }
}
