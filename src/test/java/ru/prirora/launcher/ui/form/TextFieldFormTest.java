/*
 * Checks that releasing Enter in TextFieldForm's field, or clicking its button, stores the field's
 * text under the config key form.text and closes the enclosing window. Other keys leave the window
 * open. The Launcher made on a temporary file supplies the config that is read back.
 */
package ru.prirora.launcher.ui.form;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ru.prirora.launcher.Launcher;

class TextFieldFormTest {

    /**
     * The listeners are called directly rather than through the event queue, so the handling
     * happens at once and needs no focus.
     */
    static void release(JTextField field, int key) {
        for (KeyListener listener : field.getKeyListeners())
            listener.keyReleased(new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
    }

    // The frame hides on WINDOW_CLOSING (HIDE_ON_CLOSE).
    @Test
    void enterAndSubmitButtonStoreTheTextAndCloseTheWindow(@TempDir Path dir) throws Exception {
        Launcher launcher = new Launcher(dir.resolve("l.properties").toFile());
        SwingUtilities.invokeAndWait(() -> {
            JFrame frame = new JFrame();
            TextFieldForm form = new TextFieldForm();
            frame.add(form);
            frame.setVisible(true);
            // The casts expect the styled field as child 0 and the submit button as child 1.
            JTextField field = ((StyledTextField) form.getComponent(0)).getTextField();
            field.setText("first");
            // A key other than Enter stores nothing and leaves the frame shown.
            release(field, KeyEvent.VK_A);
            assertTrue(frame.isVisible());
            release(field, KeyEvent.VK_ENTER);
            assertEquals("first", launcher.getConfig().getString("form.text"));
            assertFalse(frame.isVisible());

            // The frame is shown again so the button path can be checked to hide it too.
            frame.setVisible(true);
            field.setText("second");
            ((JButton) form.getComponent(1)).doClick();
            assertEquals("second", launcher.getConfig().getString("form.text"));
            assertFalse(frame.isVisible());
            frame.dispose();
        });
    }
}
