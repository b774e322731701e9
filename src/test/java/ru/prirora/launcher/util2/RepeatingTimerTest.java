/*
 * Checks that RepeatingTimer calls its listener every period on one worker thread of its own, and
 * that a second start while running adds no worker. It checks that stop(true) waits for the worker
 * to end, that no calls follow a stop, and that a delay given by the period comes before the first
 * call. It also checks that plain stop lets the old worker end even when a new one has started.
 */
package ru.prirora.launcher.util2;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.ActionEvent;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import org.junit.jupiter.api.Test;

class RepeatingTimerTest {

    @Test
    void callsListenerEveryPeriodOnItsThreadUntilStopped() throws Exception {
        BlockingQueue<ActionEvent> q = new LinkedBlockingQueue<>();
        Thread[] t = new Thread[2];
        // A period of 20 ms with no initial delay. t[0] keeps the first calling thread and t[1] is
        // overwritten by each later call.
        RepeatingTimer timer = new RepeatingTimer(20, 0, e -> {
            t[t[0] == null ? 0 : 1] = Thread.currentThread();
            q.add(e);
        });
        timer.start();
        timer.start(); // no second worker
        assertTrue(timer.isRunning());
        // Each poll waits up to 2 s. A non-null c proves at least three calls came.
        ActionEvent a = q.poll(2, SECONDS), b = q.poll(2, SECONDS), c = q.poll(2, SECONDS);
        assertNotNull(c);
        timer.stop(true);
        assertFalse(timer.isRunning());
        assertFalse(t[0].isAlive()); // stop(true) waited for the worker
        // The first and later calls ran on the same worker, not on the test thread.
        assertTrue(t[0] == t[1] && t[0] != Thread.currentThread());
        assertSame(timer, a.getSource());
        // The check asks for at least 15 ms between calls against the 20 ms period.
        assertTrue(b.getWhen() - a.getWhen() >= 15);
        q.clear();
        // 50 ms covers more than two periods, so an empty queue shows the calls have stopped.
        Thread.sleep(50);
        assertTrue(q.isEmpty());
        new RepeatingTimer(5, e -> {}).stop(); // stopping an idle timer is harmless
    }

    @Test
    void waitsInitialDelayAndStopWithoutJoinEndsThatWorker() throws Exception {
        BlockingQueue<Thread> q = new LinkedBlockingQueue<>();
        RepeatingTimer timer = new RepeatingTimer(200, e -> q.add(Thread.currentThread()));
        long t0 = System.nanoTime();
        timer.start();
        Thread first = q.poll(2, SECONDS);
        // 190 ms is checked against the 200 ms period.
        assertTrue(System.nanoTime() - t0 >= 190_000_000L); // initial delay defaults to the period
        timer.stop();
        assertFalse(timer.isRunning());
        timer.start(); // new worker while the old one sleeps: each has its own flag
        Thread second = q.poll(2, SECONDS);
        assertNotSame(first, second);
        // The old worker ends on its own within 2 s of being stopped.
        first.join(2000);
        assertFalse(first.isAlive());
        timer.stop(true);
        assertFalse(second.isAlive());
    }
}
