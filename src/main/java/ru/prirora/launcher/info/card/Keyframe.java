/*
 * Contract for an object with settable opacity, delay, name and size, a read-only color and label,
 * and a stamp read by index.
 */
package ru.prirora.launcher.info.card;

import java.awt.Color;

public interface Keyframe {

    void setOpacity(int opacity);

    void setDelay(long delay);

    String getName();

    void setName(String name);

    int getOpacity();

    int getSize();

    void setSize(int size);

    Color getColor();

    long getDelay();

    String getLabel();

    long getStampAt(int index);
}
