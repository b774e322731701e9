/*
 * Undecorated, non-resizable JFrame with a fully transparent background, plus a check, made once,
 * of whether the default screen device supports TRANSLUCENT window translucency.
 */
package ru.prirora.launcher.ui;

import java.awt.Color;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;

import javax.swing.JFrame;

public class TranslucentFrame extends JFrame {
    public TranslucentFrame() {
        super();
        setResizable(false);
        setUndecorated(true);
        // AWT accepts a background with alpha below 255 only on an undecorated frame, so
        // setUndecorated must come before this call.
        setBackground(new Color(0, 0, 0, 0));
    }

    /**
     * Evaluated once when the class loads; in a headless environment this lookup throws.
     */
    private final static boolean translucencySupported =
            GraphicsEnvironment
                    .getLocalGraphicsEnvironment()
                    .getDefaultScreenDevice()
                    .isWindowTranslucencySupported(GraphicsDevice.WindowTranslucency.TRANSLUCENT);


    public static boolean isTranslucencySupported() {
        return translucencySupported;
    }
}
