package ru.prirora.launcher.ui;

import java.awt.Rectangle;
import java.awt.Window;

/**
 * The main window as dialogs see it: where to place them, and the overlay they dismiss.
 */
public interface WindowPlacer {

    static void centerOver(Window owner, Window window) {
        window.setBounds(centerIn(owner.getBounds(), window.getBounds()));
    }

    // The bounds moved so that they are centred in the area.
    static Rectangle centerIn(Rectangle area, Rectangle bounds) {
        return new Rectangle(area.x + (area.width - bounds.width) / 2, area.y + (area.height - bounds.height) / 2,
                bounds.width, bounds.height);
    }

    LauncherFrame.Overlays getOverlay();
}
