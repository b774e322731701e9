/*
 * Lets Swing code show a JavaFX DirectoryChooser. The JavaFX platform is started once, the dialog
 * runs on the JavaFX thread, and the caller blocks on a future until the dialog closes.
 */
package ru.prirora.launcher.ui.widget;

import java.io.File;
import java.util.concurrent.CompletableFuture;

import javafx.application.Platform;
import javafx.stage.DirectoryChooser;

public final class FileDialogs {

    private static boolean started;

    private FileDialogs() {
    }

    // Shows the chooser on the JavaFX thread and waits for the folder chosen; null when cancelled.
    public static File showDirectoryDialog(DirectoryChooser chooser) {
        startPlatform();
        CompletableFuture<File> result = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                result.complete(chooser.showDialog(null));
            } catch (Throwable e) {
                result.completeExceptionally(e);
            }
        });
        // join rethrows a dialog failure wrapped in CompletionException, and called on the JavaFX
        // thread it would wait on a task queued behind itself.
        return result.join();
    }

    private static synchronized void startPlatform() {
        // Platform.startup may run only once per process, hence the flag; implicit exit is turned
        // off so closing the last JavaFX window leaves the platform up for later dialogs.
        if (!started) {
            Platform.startup(() -> {
            });
            Platform.setImplicitExit(false);
            started = true;
        }
    }
}
