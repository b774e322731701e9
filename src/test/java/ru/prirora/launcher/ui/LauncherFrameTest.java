/*
 * Builds the main LauncherFrame over a temporary config and lock file, then checks its layout and
 * minimising on the UI thread.
 */
package ru.prirora.launcher.ui;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Container;
import java.awt.Frame;
import java.nio.file.Path;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ru.prirora.launcher.Launcher;
import ru.prirora.launcher.ui.bar.HeaderPanel;

class LauncherFrameTest {

    @Test
    void mainWindowHasTitleBarAndDialogButtonsAndMinimizes(@TempDir Path dir) throws Exception {
        Launcher launcher = new Launcher(dir.resolve("l.properties").toFile());
        SwingUtilities.invokeAndWait(() -> {
            LauncherFrame frame = new LauncherFrame(launcher, dir.resolve("launcher.lock").toFile());
            // The new frame is registered as the launcher's main frame.
            assertSame(frame, launcher.getMainFrame());
            Container view = frame.getContentPane();
            // The first component is the header panel, which holds two buttons.
            Container buttons = ((HeaderPanel) view.getComponent(0)).getButtons();
            assertEquals(2, buttons.getComponentCount());
            Container body = (Container) view.getComponent(1);
            // The second component is the body, with seven children.
            assertEquals(7, body.getComponentCount());
            ((StyledButton) buttons.getComponent(0)).doClick();
            // Clicking the first header button iconifies the frame.
            assertEquals(Frame.ICONIFIED, frame.getExtendedState());
            frame.dispose();
        });
    }
}
