/*
 * Pager panel that shows one page from a fixed array of components and can slide from the current
 * page to another. switchTo either starts an animated transition, adding both pages and starting a
 * FrameTimer whose AdvanceListener calls advance, or shows the new page at once. advance raises
 * progress by elapsed time over duration. When progress reaches 1, it calls show(toIndex), which
 * clears the direction and stops the timer. TransitionLayout reads fromIndex, toIndex, progress
 * and direction to place the pages.
 */
package ru.prirora.launcher.ui;

import java.awt.Component;

import ru.prirora.launcher.view.swing.FrameTimer;

public class TransitionPanel extends BoundPanel {
    // The way the current page leaves: LEFT slides it out to the left while the next comes in from the right.
    public enum SlideDirection {
        LEFT, RIGHT, UP, DOWN
    }

    public SlideDirection getDirection() {
        return direction;
    }

    /**
     * Moves the running transition forward; returns false once no transition is active.
     */
    boolean advance(long deltaTime) {
        // A false result makes AdvanceTask stop the timer.
        if (isIdle()) {
            return false;
        }
        if (deltaTime > 0) {
            // Example: duration 300 and a delta of 10 add 1/30 per tick, so about 30 ticks finish
            // the slide; min keeps progress at 1 at most.
            progress = Math.min(1, progress + (float) deltaTime / duration);
            // At 1, the target page becomes the only page shown and the direction is cleared.
            if (progress == 1) {
                show(toIndex);
            }
            revalidate();
            repaint();
        }
        return true;
    }

    final Component[] components;

    public long getDuration() {
        return duration;
    }

    public int getFromIndex() {
        return fromIndex;
    }

    private long duration;

    /**
     * -1 means no page. fromIndex is the page shown or sliding out; toIndex is the page sliding in
     * or the last one requested.
     */
    int fromIndex = -1, toIndex = -1;
    float progress = 0;
    SlideDirection direction = null;
    /**
     * Started and stopped only by switchTo; each tick reaches advance through AdvanceListener and
     * AdvanceTask.
     */
    private FrameTimer animator = new FrameTimer(10, new AdvanceListener(this));

    public void switchTo(final int newIndex, final SlideDirection transition, long duration) {
        progress = 0;
        // Both current pages are detached first, so the panel ends up holding only the pages of
        // the new state.
        if (fromIndex != -1) {
            remove(componentAt(fromIndex));
        }
        if (toIndex != -1) {
            remove(componentAt(toIndex));
        }
        // Animating needs a direction, a positive duration and a page to slide from; otherwise the
        // switch happens at once.
        if (transition != null && duration > 0 && toIndex != -1) {
            // The previous target becomes the outgoing page.
            fromIndex = toIndex;
            direction = transition;
            progress = 0;
            this.duration = duration;
            toIndex = newIndex;
            if (fromIndex != -1) {
                add(componentAt(fromIndex));
            }
            if (toIndex != -1) {
                add(componentAt(toIndex));
            }

            animator.start();
        } else {
            // Immediate case: only the new page is added, and with no direction TransitionLayout
            // places it with zero offset.
            fromIndex = newIndex;
            direction = null;
            this.duration = 0;
            if (fromIndex != -1) {
                add(componentAt(fromIndex));
            }
            animator.stop();
            revalidate();
            repaint();
        }
        // toIndex tracks the last requested page; with -1, toIndex keeps its old value while
        // fromIndex becomes -1.
        if (newIndex != -1) {
            toIndex = newIndex;
        }

    }


    public int getPageCount() {
        return components.length;
    }

    /**
     * Stores the given array itself; pages are addressed by their position in it.
     */
    public TransitionPanel(Component... components) {
        this.components = components;
        setLayout(new TransitionLayout(this));
    }

    public void show(int index) {
        switchTo(index, null, 0);
    }

    public Component componentAt(int index) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return components[index];
    }

    public float getProgress() {
        return progress;
    }

    public boolean isIdle() {
        return direction == null;
    }

    public int getToIndex() {
        return toIndex;
    }
}
