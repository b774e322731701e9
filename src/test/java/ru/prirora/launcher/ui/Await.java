package ru.prirora.launcher.ui;

import java.util.function.BooleanSupplier;

import javax.swing.SwingUtilities;

// Test helper: waits up to 15 s for a condition read on the UI thread.
public final class Await {
    public static boolean until(BooleanSupplier condition) throws Exception {
        boolean[] met = {false};
        for (long end = System.currentTimeMillis() + 15000; !met[0] && System.currentTimeMillis() < end; Thread.sleep(20))
            SwingUtilities.invokeAndWait(() -> met[0] = condition.getAsBoolean());
        return met[0];
    }
}
