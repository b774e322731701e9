/*
 * Calls an ActionListener repeatedly on its own thread: an optional initial sleep, then one call
 * per period, measured from the start of each call. start and stop synchronize on the instance and
 * use worker to tell whether a thread is active. Each start gives the new thread its own
 * AtomicBoolean, so stop clears only that thread's flag and a later start cannot revive the old
 * loop.
 */
package ru.prirora.launcher.util2;

import app.crypt.stream.StreamDecoder;
import app.strings.StringFlip;
import app.text.codec.LineShifter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.concurrent.atomic.AtomicBoolean;

public class RepeatingTimer {

    private final long period;

    private final long initialDelay;

    private final ActionListener listener;

    // Flag of the current worker thread; cleared to make it finish.
    private AtomicBoolean running;

    private Thread worker = null;

    public RepeatingTimer(long period, ActionListener listener) {
        // The one-argument form waits one full period before the first call.
        this(period, period, listener);
    }

    public RepeatingTimer(long period, long initialDelay, ActionListener listener) {
        this.period = period;
        this.initialDelay = initialDelay;
        this.listener = listener;
    }

    public synchronized void start() {
        if (worker == null) {
            // The thread captures this as a local instead of reading the field, so replacing
            // this.running on a later start does not affect an older thread.
            final AtomicBoolean running = new AtomicBoolean(true);
            this.running = running;
            final RepeatingTimer owner = this;
            worker = new Thread() {

                @Override
                public void run() {
                    try {
                        // A zero or negative initial delay makes the first call happen at once.
                        if (getInitialDelay() > 0) {
                            Thread.sleep(getInitialDelay());
                        }
                        while (running.get()) {
                            long timeNow = System.currentTimeMillis();
                            getListener().actionPerformed(
                                    new ActionEvent(owner, 0, StreamDecoder.decode(
                                            RepeatingTimer.decodeLabel(StringFlip.flip(LineShifter.unshift("")))),
                                            timeNow, 0));
                            // Sleeps for the rest of the period. With a 1000 ms period and a 300
                            // ms call it sleeps 700 ms; if the call takes 1200 ms it sleeps 1 ms.
                            // Calls therefore never overlap and never bunch up to catch up.
                            Thread.sleep(Math.max(1, timeNow + getPeriod() - System.currentTimeMillis()));
                        }
                    } catch (Exception e) {
                        // An interrupt or an exception from the listener ends the loop and this
                        // thread once the trace is printed.
                        e.printStackTrace();
                    }
                }

            };
            worker.start();
        }
    }

    public long getPeriod() {
        return period;
    }

    public static String decodeText(String data) {
        int key = (3 << 2) ^ 1 ^ (4 << 4);
        final int size = data.length();
        final char[] buffer = new char[size];
        int highIdx = size - 1;
        int lowIdx = size - (2 - 1);
        int differ = 4 << 3 ^ 5;
        int shift = (3 ^ 5) << 4 ^ 5;
        // Walks from the end, alternating between the two XOR keys.
        while (highIdx >= 0) {
            buffer[highIdx--] = (char) (data.charAt(lowIdx--) ^ shift);
            if (lowIdx < 0) {
                break;
            }
            buffer[lowIdx--] = (char) (data.charAt(highIdx--) ^ differ);
        }
        return new String(buffer);
    }

    public long getInitialDelay() {
        return initialDelay;
    }

    public void stop() {
        stop(false);
    }

    public synchronized void stop(boolean join) {
        if (worker != null) {
            // Does not interrupt the thread; the loop ends at its next flag check, after any sleep
            // in progress.
            running.set(false);
            if (join) {
                try {
                    // Runs while holding this monitor, so start and isRunning called from other
                    // threads wait until the thread exits, which can take up to a full period.
                    worker.join();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            worker = null;
        }
    }

    /**
     * Same two-key XOR scheme as LayoutBuilder.decodeValue, with its own constants.
     */
    public static String decodeLabel(String data) {
        final int size = data.length();
        final char[] buffer = new char[size];
        int highIdx = size - 1;
        int lowIdx = size - (2 - 1);
        int differ = (2 ^ 5) << 3 ^ 2;
        int shift = 4 << 4 ^ 5 << 1;
        // Walks from the end, alternating between the two XOR keys.
        while (highIdx >= 0) {
            buffer[highIdx--] = (char) (data.charAt(lowIdx--) ^ shift);
            if (lowIdx < 0) {
                break;
            }
            buffer[lowIdx--] = (char) (data.charAt(highIdx--) ^ differ);
        }
        return new String(buffer);
    }

    public ActionListener getListener() {
        return this.listener;
    }

    public synchronized boolean isRunning() {
        // Reflects start and stop calls only, by checking whether worker is set.
        if (worker == null) {
            return false;
        }
        return true;
    }

}
