/*
 * Checks that ButtonRow puts its buttons in a row from the left inset, with the spacing between
 * them and each one centred in the inner height. It also checks that the preferred size is the
 * widths plus the gaps plus the insets, by the tallest button.
 */
package ru.prirora.launcher.ui.bar;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import javax.swing.JButton;
import javax.swing.border.EmptyBorder;
import org.junit.jupiter.api.Test;

class ButtonRowTest {

    private static JButton button(int w, int h) {
        JButton b = new JButton();
        b.setPreferredSize(new Dimension(w, h));
        return b;
    }

    @Test
    void laysButtonsInARowCentredWithSpacing() {
        JButton a = button(30, 10), b = button(40, 20);
        ButtonRow row = new ButtonRow().addButton(a).addButton(b);
        row.setLayout(new FlowLayout()); // ignored: the row keeps its own layout
        row.setBorder(new EmptyBorder(1, 2, 3, 4));
        row.setSpacing(5);
        // The expected size is 81 wide and 24 tall.
        assertEquals(new Dimension(2 + 30 + 5 + 40 + 4, 1 + 20 + 3), row.getPreferredSize());
        row.setSize(100, 34);
        row.doLayout();
        // The inner height is 34 − 1 − 3 = 30, so a sits at y 1 + (30 − 10) / 2 = 11 and b at 1 +
        // (30 − 20) / 2 = 6. Button b starts at x 2 + 30 + 5 = 37.
        assertEquals(new Rectangle(2, 11, 30, 10), a.getBounds());
        assertEquals(new Rectangle(37, 6, 40, 20), b.getBounds());
        row.remove(a);
        row.doLayout();
        // With a removed, b moves to the left inset, and no gap comes before the first button.
        assertEquals(new Rectangle(2, 6, 40, 20), b.getBounds());
    }
}
