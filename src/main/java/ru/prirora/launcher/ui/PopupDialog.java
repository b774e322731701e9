/*
 * Provides an undecorated dialog with a fully transparent background that shows only its content
 * container. The create factories pack it and then centre it, over the owner if that is visible,
 * otherwise on the screen. Modal dialogs owned by the launcher's main frame dismiss that frame's
 * overlay when they open, start closing or close. showOrDispose swaps one window for a popup,
 * disposing the old window only after the popup has opened.
 */
package ru.prirora.launcher.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import ru.prirora.launcher.Launcher;
import ru.prirora.launcher.display.UiScale;

/**
 * "Dialog" with undecorated, fully transparent background.
 */
public class PopupDialog extends JDialog {
    /**
     * Null until content is set; setContent keeps it so that it can remove the previous container.
     */
    private Container content = null;

    public PopupDialog(final Frame owner) {
        this(owner, true);
    }

    public Container getContent() {
        return content;
    }

    /**
     * Resolves the task to its window; with a popup, that window is disposed only after the popup
     * opens, and without a popup it is disposed at once.
     */
    public static void showOrDispose(final Object task, final Window popup) {
        Window taskWindow = PopupDialog.findWindow(task);
        if (popup != null) {
            if (taskWindow != null)
                popup.addWindowListener(new WindowAdapter() {
                    // close the task window later

                    @Override
                    public void windowOpened(final WindowEvent e) {
                        // The listener removes itself, so the task window is disposed only on the
                        // popup's first opening.
                        e.getWindow().removeWindowListener(this);
                        SwingUtilities.invokeLater(new Runnable() {
                            // dispose the task window once the popup has opened

                            public void run() {
                                taskWindow.dispose();
                            }
                        });
                    }
                });
            // For a modal popup this call blocks until the popup closes, which is why the listener
            // has to be registered before it.
            popup.setVisible(true);

        } else if (taskWindow != null)
            taskWindow.dispose();
    }

    public static PopupDialog create(final JFrame owner, final Container content, final boolean modal) {
        PopupDialog dialog = new PopupDialog(owner, modal);
        dialog.setContent(content);
        dialog.pack();

        // An invisible owner cannot be centred over, so the packed bounds are centred in a
        // rectangle of the full screen size instead.
        if (owner.isVisible())
            WindowPlacer.centerOver(owner, dialog);
        else
            dialog.setBounds(WindowPlacer.centerIn(new Rectangle(0, 0, UiScale.getScreenWidth(), UiScale.getScreenHeight()), dialog.getBounds()));

        return dialog;
    }

    public static PopupDialog create(final JFrame owner, final Container content) {
        return PopupDialog.create(owner, content, true);
    }

    public void setContent(final Container content) {
        // Runs under the AWT tree lock, swapping the old container for the new one and repacking;
        // passing null just clears the content.
        synchronized (getTreeLock()) {
            if (this.content != null)
                getContentPane().remove(this.content);
            this.content = content;
            if (this.content != null)
                getContentPane().add(this.content);
            pack();
        }
    }

    public PopupDialog(final Frame owner, final boolean modal) {
        super(owner, modal);

        setUndecorated(true);
        // A zero-alpha background, together with the undecorated frame and the non-opaque panel,
        // leaves visible only what the content paints.
        setBackground(new Color(0, 0, 0, 0));

        JPanel panel = new JPanel(new BorderLayout());

        panel.setDoubleBuffered(false);
        panel.setOpaque(false);

        setContentPane(panel);

        // Only modal dialogs whose owner is the main frame get this listener.
        if (modal) {
            WindowPlacer placer = Launcher.getInstance().getMainFrame();

            if (owner == placer)
                addWindowListener(new WindowListener() {
                    public void windowActivated(WindowEvent windowEvent) {
                    }

                    public void windowDeactivated(WindowEvent windowEvent) {
                    }

                    public void windowDeiconified(WindowEvent windowEvent) {
                    }

                    public void windowClosed(WindowEvent windowEvent) {
                        placer.getOverlay().dismiss();
                    }

                    public void windowClosing(WindowEvent windowEvent) {
                        placer.getOverlay().dismiss();
                    }

                    public void windowOpened(WindowEvent windowEvent) {
                        placer.getOverlay().dismiss();
                    }

                    public void windowIconified(WindowEvent windowEvent) {
                    }
                });
        }
    }

    /**
     * @return most likely a Window/Dialog. Returns null otherwise.
     */
    public static Window findWindow(final Object object) {
        // A Window is returned as it is; any other component walks up to its window ancestor,
        // which is null if it is in no window; null and non-components give null.
        if (object instanceof Window) {
            return (Window) object;

        } else if (object instanceof Component) {
            return SwingUtilities.getWindowAncestor((Component) object);
        }
        return null;
    }
}
