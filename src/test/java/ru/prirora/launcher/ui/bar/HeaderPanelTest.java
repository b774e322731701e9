/*
 * Checks that HeaderPanel centres its label across the full height at the label's preferred width.
 * Its button row sits at its preferred size, centred vertically and kept from the right edge by
 * the same margin as from the top. It also checks that WindowActions.closeAction sends a
 * window-closing event to the frame holding the header.
 */
package ru.prirora.launcher.ui.bar;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import ru.prirora.launcher.ui.action.WindowActions;

class HeaderPanelTest {

    @Test
    void labelCentredButtonsRightAndCloseSendsWindowClosing() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            HeaderPanel header = new HeaderPanel();
            header.getLabel().setText("Title");
            JButton first = new JButton("_"), close = new JButton("X");
            close.addActionListener(WindowActions.closeAction);
            ButtonRow row = header.getButtons().addButton(first).addButton(close);
            header.setSize(300, 60);
            header.doLayout();
            // The header's doLayout only sets the row's bounds, so the row lays out its own
            // buttons before close.getX is read.
            row.doLayout();
            Dimension label = header.getLabel().getPreferredSize();
            assertEquals(new Rectangle((300 - label.width) / 2, 0, label.width, 60), header.getLabel().getBounds());
            Dimension buttons = row.getPreferredSize();
            int y = (60 - buttons.height) / 2;
            // The right margin equals the vertical margin y. For example, a row 24 high in a 60
            // high header gives y = 18, so the row ends 18 px before the right edge.
            assertEquals(new Rectangle(300 - buttons.width - y, y, buttons.width, buttons.height), row.getBounds());
            // This expects the row to have no left inset, so close starts one button width plus
            // the spacing from the row's left edge.
            assertEquals(first.getWidth() + row.getSpacing(), close.getX());

            JFrame frame = new JFrame(); // hides on WINDOW_CLOSING
            frame.add(header);
            frame.setVisible(true);
            // doClick runs the listener at once on the event thread.
            close.doClick();
            assertFalse(frame.isVisible());
            frame.dispose();
        });
    }
}
