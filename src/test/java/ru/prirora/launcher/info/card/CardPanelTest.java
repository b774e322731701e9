/*
 * Checks that CardPanel's worker fetches the configured info URL and fills its two labels, first
 * from a local HTTP response and then from the failure once that server is gone. The worker runs
 * on a Dispatcher, while the labels are waited for and read on the UI thread.
 */
package ru.prirora.launcher.info.card;

import static org.junit.jupiter.api.Assertions.*;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

import ru.prirora.launcher.Launcher;
import ru.prirora.launcher.task.Dispatcher;
import ru.prirora.launcher.ui.Await;

class CardPanelTest {

    // Runs the card's worker as attach() does; the labels change on the UI thread.
    static String[] run(CardPanel card, String previousTitle) throws Exception {
        // The card's listener becomes the dispatcher's worker, and start runs it.
        Dispatcher dispatcher = new Dispatcher(null);
        dispatcher.setWorker(card.getListener());
        dispatcher.start();
        // The labels are set later on the UI thread, so the wait ends once the title differs from
        // the one before.
        assertTrue(Await.until(() -> !card.titleLabel.getText().equals(previousTitle)));
        String[] labels = new String[2];
        SwingUtilities.invokeAndWait(() -> {
            labels[0] = card.titleLabel.getText();
            labels[1] = card.detailLabel.getText();
        });
        return labels;
    }

    @Test
    void showsTheResponseOrTheFailure(@TempDir Path dir) throws Exception {
        // Port 0 lets the system pick a free loopback port.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The length 4 matches the "body" bytes written next.
            exchange.sendResponseHeaders(200, 4);
            exchange.getResponseBody().write("body".getBytes());
            exchange.close();
        });
        server.start();
        // A fresh Launcher's config supplies the info.url that the card requests.
        new Launcher(dir.resolve("l.properties").toFile()).getConfig()
                .setString("info.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        CardPanel[] card = new CardPanel[1];
        SwingUtilities.invokeAndWait(() -> card[0] = new CardPanel());
        try {
            // The title shows the status line and the detail shows the body.
            assertArrayEquals(new String[]{"HTTP/1.1 200 OK", "body"}, run(card[0], ""));
        } finally {
            // Stopping the server here makes the second run fail to connect.
            server.stop(0);
        }
        String[] failed = run(card[0], "HTTP/1.1 200 OK");
        // On failure, the listener's result is the exception, and the labels show its simple class
        // name and message.
        Exception failure = (Exception) card[0].getListener().getResult();
        assertArrayEquals(new String[]{failure.getClass().getSimpleName(), failure.getMessage()}, failed);
    }
}
