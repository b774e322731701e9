/*
 * Checks PopupDialog: it packs to its content, centres on the screen or on a visible owner, swaps
 * content and resizes, and closes the window of the source component only after the popup has
 * opened.
 */
package ru.prirora.launcher.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import ru.prirora.launcher.display.UiScale;

class PopupDialogTest {

    /**
     * Fixes the preferred size that pack uses.
     */
    static JPanel sized(int width, int height) {
        JPanel panel = new JPanel();
        panel.setPreferredSize(new Dimension(width, height));
        return panel;
    }

    @Test
    void packsCentresAndReplacesContent() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            JFrame owner = new JFrame();
            JPanel content = sized(100, 50);
            PopupDialog popup = PopupDialog.create(owner, content, false);
            assertTrue(popup.isUndecorated());
            // The popup is undecorated with a fully transparent background.
            assertEquals(0, popup.getBackground().getAlpha());
            // hidden owner: centred on the screen
            assertEquals(new Rectangle((UiScale.getScreenWidth() - 100) / 2, (UiScale.getScreenHeight() - 50) / 2,
                    100, 50), popup.getBounds());
            JPanel other = sized(60, 40);
            popup.setContent(other);
            // setContent removes the old panel and repacks to the new one's 60x40.
            assertNull(content.getParent());
            assertSame(popup.getContentPane(), other.getParent());
            assertEquals(new Dimension(60, 40), popup.getSize());

            owner.setBounds(100, 100, 400, 300);
            owner.setVisible(true);
            // Owner at (100, 100), size 400x300: x is 100 + (400 - 100) / 2 = 250 and y is 100 +
            // (300 - 50) / 2 = 225.
            assertEquals(new Rectangle(250, 225, 100, 50), PopupDialog.create(owner, sized(100, 50), false).getBounds());
            owner.dispose();
        });
    }

    @Test
    void showOrDisposeClosesTheTaskWindowOnceThePopupHasOpened() throws Exception {
        JFrame task = new JFrame(), other = new JFrame();
        JButton source = new JButton();
        PopupDialog[] popup = new PopupDialog[1];
        SwingUtilities.invokeAndWait(() -> {
            task.add(source);
            task.pack();
            task.setVisible(true);
            // findWindow returns a component's window and null for anything else.
            assertSame(task, PopupDialog.findWindow(source));
            assertNull(PopupDialog.findWindow("no window"));
            popup[0] = PopupDialog.create(task, sized(80, 40), false);
            // The popup shows at once, while the source's window stays open for now.
            PopupDialog.showOrDispose(source, popup[0]);
            assertTrue(popup[0].isVisible());
            assertTrue(task.isDisplayable()); // kept until the popup has opened

            other.pack();
            // With no popup, the source window is disposed immediately.
            PopupDialog.showOrDispose(other, null);
            assertFalse(other.isDisplayable());
        });
        // The task window is disposed later, after the popup has opened, so the check polls.
        assertTrue(Await.until(() -> !task.isDisplayable()));
        SwingUtilities.invokeAndWait(popup[0]::dispose);
    }
}
