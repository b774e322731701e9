/*
 * Checks the box Box.fromSource derives from a fixed Measurable for each anchor.
 */
package ru.prirora.launcher.layout;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import ru.prirora.launcher.ui.Anchor;

class BoxTest {

    @Test
    void fromSourceForEachAnchor() {
        // The distinct sizes (width 100, height 20, spacing 3, padding 5, baseline 7) make each
        // number in the rows traceable.
        Measurable src = new Measurable() {
            public String getText() { return ""; }
            public int getWidth() { return 100; }
            public int getHeight() { return 20; }
            public int getSpacing() { return 3; }
            public int getPadding() { return 5; }
            public boolean isFixed() { return true; }
            public int getBaseline() { return 7; }
        };
        // For END and TOP the width becomes 3, the spacing, and for BOTTOM and CENTER the height
        // does.
        String[] rows = { // anchor left top width height
            "START 33 8 100 20", "END 10 5 3 20", "TOP 30 5 3 20",
            "BOTTOM 7 8 100 3", "CENTER 30 8 100 3", "FILL 10 8 100 20"};
        for (String row : rows) {
            String[] c = row.split(" ");
            Box b = Box.fromSource(src, Anchor.valueOf(c[0]));
            // Comparing whole rows makes a failure name its anchor.
            assertEquals(row, c[0] + " " + b.getLeft() + " " + b.getTop() + " " + b.getWidth() + " " + b.getHeight());
            // The fixed flag carries over from the source for every anchor.
            assertTrue(b.isFixed());
        }
    }
}
