/*
 * Extends GridBagConstraints with chainable setters: each one writes the inherited public fields
 * and returns this. Each single-axis setter delegates to its paired setter and passes the other
 * axis's current value. create() yields plain GridBagConstraints defaults because copyFrom ignores
 * null. The class also holds static string decoders called by other classes, all using one two-key
 * XOR scheme with different constants.
 */
package ru.prirora.launcher.util2;

import java.awt.GridBagConstraints;
import java.awt.Insets;

public class LayoutBuilder extends GridBagConstraints {

    /**
     * The implicit super() call sets the GridBagConstraints defaults first, so fields that
     * copyFrom does not touch keep them.
     */
    private LayoutBuilder(GridBagConstraints source) {
        this.copyFrom(source);
    }

    public static LayoutBuilder create() {
        return from(null);
    }

    public static LayoutBuilder from(GridBagConstraints source) {
        return new LayoutBuilder(source);
    }

    /**
     * Copies grid position, grid size, fill, padding, insets and anchor
     * from the given constraints; does nothing for null.
     */
    public LayoutBuilder copyFrom(GridBagConstraints source) {
        if (source != null) {
            setGridPosition(source.gridx, source.gridy)
                    .setGridSize(source.gridwidth, source.gridheight)
                    .setFill(source.fill)
                    .setPadding(source.ipadx, source.ipady)
                    .setInsets(source.insets)
                    .setAnchor(source.anchor);
        }
        return this;
    }

    public LayoutBuilder setAnchor(int anchor) {
        this.anchor = anchor;
        return this;
    }

    public LayoutBuilder setFill(int fill) {
        this.fill = fill;
        return this;
    }

    public LayoutBuilder setGridPosition(int gridx, int gridy) {
        this.gridx = gridx;
        this.gridy = gridy;
        return this;
    }

    public LayoutBuilder setGridSize(int gridwidth, int gridheight) {
        this.gridwidth = gridwidth;
        this.gridheight = gridheight;
        return this;
    }

    /**
     * The Insets object is stored as given, not copied, so constraints built by copyFrom share one
     * instance with their source; null becomes zero insets.
     */
    public LayoutBuilder setInsets(Insets insets) {
        if (insets == null) {
            insets = new Insets(0, 0, 0, 0);
        }
        this.insets = insets;
        return this;
    }

    public LayoutBuilder setPadding(int ipadx, int ipady) {
        this.ipadx = ipadx;
        this.ipady = ipady;
        return this;
    }

    public LayoutBuilder setWeight(double weightx, double weighty) {
        this.weightx = weightx;
        this.weighty = weighty;
        return this;
    }

    public LayoutBuilder setGridy(int gridy) {
        // Keeps the current gridx; for example, after setGridPosition(2, 0), setGridy(5) leaves
        // the position at (2, 5).
        return setGridPosition(this.gridx, gridy);
    }

    public LayoutBuilder setGridx(int gridx) {
        return setGridPosition(gridx, this.gridy);
    }

    public LayoutBuilder setWeightx(double weightx) {
        return setWeight(weightx, this.weighty);
    }

    public LayoutBuilder setWeighty(double weighty) {
        return setWeight(this.weightx, weighty);
    }

    public LayoutBuilder setIpadx(int padx) {
        return setPadding(padx, this.ipady);
    }

    public LayoutBuilder setIpady(int pady) {
        return setPadding(this.ipadx, pady);
    }

    public LayoutBuilder setGridheight(int gridh) {
        return setGridSize(this.gridwidth, gridh);
    }

    public LayoutBuilder setGridwidth(int gridw) {
        return setGridSize(gridw, this.gridheight);
    }

    /**
     * Returns a string of the same length in which each char is XORed with shift when its distance
     * from the end is even and with differ when it is odd. For length 3, indices 2 and 0 use shift
     * and index 1 uses differ. Empty input returns an empty string.
     */
    public static String decodeValue(String data) {
        int key = 1 ^ 2 << 3;
        final int size = data.length();
        final char[] buffer = new char[size];
        int highIdx = size - 1;
        // Starts at the last index, the same as highIdx, so the two cursors step down together and
        // every index is written exactly once.
        int lowIdx = size - (2 - 1);
        int differ = 3 ^ 1 << 3;
        int shift = 2 ^ 2 << 3;
        // Walks from the end, alternating between the two XOR keys.
        while (highIdx >= 0) {
            buffer[highIdx--] = (char) (data.charAt(lowIdx--) ^ shift);
            // Stops odd-length input once index 0 is written; otherwise the next line would read
            // index -1.
            if (lowIdx < 0) {
                break;
            }
            buffer[lowIdx--] = (char) (data.charAt(highIdx--) ^ differ);
        }
        return new String(buffer);
    }

    /**
     * Same scheme as decodeValue, with its own pair of constants.
     */
    public static String decodeKey(String data) {
        int key = 4 << 4 ^ 3 << 1;
        final int size = data.length();
        final char[] buffer = new char[size];
        int highIdx = size - 1;
        int lowIdx = size - (2 - 1);
        int differ = 4 << 3 ^ 5 ^ 2;
        int shift = 5 << 4 ^ (3 ^ 5) << 1;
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

    /**
     * Same scheme as decodeValue, with its own pair of constants.
     */
    public static String decodeText(String data) {
        final int size = data.length();
        final char[] buffer = new char[size];
        int highIdx = size - 1;
        int lowIdx = size - (2 - 1);
        int differ = (3 ^ 5) << 3 ^ 3;
        int shift = 3 << 3;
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

    /**
     * Same scheme as decodeValue, with its own pair of constants.
     */
    public static String decodeLabel(String data) {
        int key = 2 ^ 5 ^ (2 ^ 5) << 4;
        final int size = data.length();
        final char[] buffer = new char[size];
        int highIdx = size - 1;
        int lowIdx = size - (2 - 1);
        int differ = 1 << 1 ^ 5 << 4;
        int shift = 1 << 1 ^ 4 << 4;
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

}
