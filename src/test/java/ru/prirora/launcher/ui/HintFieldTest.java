/*
 * Checks HintField: the hint label shows only while the field is empty and unfocused, the field
 * sits inside the border and margin, and the password flag and enabled state reach the inner
 * field.
 */
package ru.prirora.launcher.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JPasswordField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

import org.junit.jupiter.api.Test;

class HintFieldTest {

    @Test
    void hintShowsOnlyWhileEmptyAndUnfocused() throws Exception {
        HintField hint = new HintField();
        JFrame frame = new JFrame();
        SwingUtilities.invokeAndWait(() -> {
            // Visibility follows the text at once, while the field is still unfocused.
            hint.getTextField().setText("typed");
            assertFalse(hint.getHintLabel().isVisible());
            hint.getTextField().setText("");
            assertTrue(hint.getHintLabel().isVisible());
            frame.add(hint);
            frame.pack();
            frame.setVisible(true);
            // Focus can only be requested once the frame is shown.
            hint.getTextField().requestFocus();
        });
        // Focus arrives later on the UI thread, so the check polls for it.
        assertTrue(Await.until(() -> hint.getTextField().isFocusOwner()));
        SwingUtilities.invokeAndWait(() -> {
            assertFalse(hint.getHintLabel().isVisible()); // hidden on focus though still empty
            frame.dispose();
        });
    }

    @Test
    void layoutPasswordAndEnabling() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // The second argument true makes the inner field a JPasswordField.
            assertInstanceOf(JPasswordField.class, new HintField(8, true).getTextField());
            HintField hint = new HintField(8);
            hint.setBorder(new EmptyBorder(2, 2, 2, 2));
            hint.setMargin(new Insets(0, 5, 0, 0));
            hint.setSize(200, 40);
            hint.doLayout();
            // A 2-pixel border and a 5-pixel left margin on 200x40 give x 2 + 5 = 7, width 200 - 7
            // - 2 = 191 and height 40 - 4 = 36, and the label shares these bounds.
            assertEquals(new Rectangle(7, 2, 191, 36), hint.getTextField().getBounds());
            assertEquals(new Rectangle(7, 2, 191, 36), hint.getHintLabel().getBounds());
            hint.setMargin(null);
            hint.doLayout();
            // With no margin, only the border remains, giving x 2 and width 196.
            assertEquals(new Rectangle(2, 2, 196, 36), hint.getTextField().getBounds());
            hint.setEnabled(false);
            // Disabling the HintField disables its text field too.
            assertFalse(hint.getTextField().isEnabled());
        });
    }
}
