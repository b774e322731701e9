package ru.prirora.launcher.util2;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.CompletableFuture;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

class DesktopTest {

    @Test
    void runLaterRunsOnUiThread() throws Exception {
        CompletableFuture<Boolean> onUi = new CompletableFuture<>();
        Desktop.runLater(() -> onUi.complete(SwingUtilities.isEventDispatchThread()));
        assertTrue(onUi.get(5, SECONDS));
    }
}
