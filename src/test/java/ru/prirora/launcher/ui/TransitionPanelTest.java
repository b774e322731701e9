/*
 * Checks that TransitionPanel takes its preferred size from its largest page plus its own border,
 * and that switchTo moves between pages. The first switch shows its page at once; later ones add
 * the target page and slide it in. During the slide, doLayout places both pages from the panel's
 * progress and direction fields. Once the panel is idle again, the old page is gone and the new
 * one sits at the origin.
 */
package ru.prirora.launcher.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import ru.prirora.launcher.ui.TransitionPanel.SlideDirection;

class TransitionPanelTest {

    // before anything is sized, the panel asks for its largest page's preferred size
    @Test
    void prefersTheLargestPage() {
        JLabel small = new JLabel("a"), large = new JLabel("a longer page");
        // The extra top border makes this page the taller as well as the wider one.
        large.setBorder(BorderFactory.createEmptyBorder(20, 0, 0, 0));
        TransitionPanel panel = new TransitionPanel(small, large);
        panel.setBorder(BorderFactory.createEmptyBorder(1, 2, 3, 4));
        Dimension page = large.getPreferredSize();
        // The border insets are top 1, left 2, bottom 3 and right 4, so the width grows by 2 + 4 =
        // 6 and the height by 1 + 3 = 4.
        assertEquals(new Dimension(page.width + 6, page.height + 4), panel.getPreferredSize());
    }

    @Test
    void slidesToThePageAndShowsIt() throws Exception {
        JLabel a = new JLabel(), b = new JLabel();
        TransitionPanel panel = new TransitionPanel(a, b);
        // Sizing, switching and layout all run on the event thread.
        SwingUtilities.invokeAndWait(() -> {
            panel.setSize(100, 50);
            panel.switchTo(0, SlideDirection.LEFT, 200); // nothing shown yet: shown at once
            assertTrue(panel.isIdle());
            assertSame(panel, a.getParent());
            assertNull(b.getParent());

            panel.switchTo(1, SlideDirection.LEFT, 200);
            assertFalse(panel.isIdle());
            assertSame(panel, b.getParent());
            // Setting progress by hand freezes the slide at a quarter of the way, so doLayout
            // gives fixed positions.
            panel.progress = 0.25f;
            // from page and next page locations per direction at a quarter of the way
            int[][] expected = {{-25, 0, 75, 0}, {25, 0, -75, 0}, {0, -13, 0, 37}, {0, 13, 0, -37}};
            for (SlideDirection direction : SlideDirection.values()) {
                panel.direction = direction;
                panel.doLayout();
                int[] e = expected[direction.ordinal()];
                assertEquals(new Point(e[0], e[1]), a.getLocation(), direction.name());
                assertEquals(new Point(e[2], e[3]), b.getLocation(), direction.name());
            }
            // The loop leaves direction at the last constant, so LEFT is put back before the slide
            // goes on.
            panel.direction = SlideDirection.LEFT;
        });
        // The wait runs outside invokeAndWait, so the event thread stays free while the panel
        // becomes idle.
        assertTrue(Await.until(panel::isIdle));
        SwingUtilities.invokeAndWait(() -> {
            // The finished target has become the current page.
            assertEquals(1, panel.getFromIndex());
            assertNull(a.getParent());
            panel.doLayout();
            assertEquals(new Point(0, 0), b.getLocation());
        });
    }
}
