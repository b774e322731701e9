/*
 * Supplies LayoutManager2 defaults: centred alignment, an unbounded maximum, a minimum equal to
 * the preferred size, and no-ops for named additions and invalidation. A concrete subclass must
 * still implement preferred size, container layout, and constraint-based adding and removing. It
 * also holds four static string decoders that share one loop and differ only in their pair of XOR
 * keys.
 */
package ru.prirora.launcher.ui.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;

/**
 * Abstract class that provides implementations for methods from {@link LayoutManager2}.
 */
public abstract class BaseLayout implements LayoutManager2 {
    @Override
    public float getLayoutAlignmentX(Container target) {
        // 0.5 on both axes means centred alignment.
        return 0.5f;
    }

    @Override
    public float getLayoutAlignmentY(Container target) {
        return 0.5f;
    }

    // XOR-decodes the string from its end with two alternating keys.
    public static String decodeKeyOne(String s) {
        int filler = 4 << 4 ^ 2 << 1;
        final int len = s.length();
        final char[] t = new char[len];
        int b = 2 << 3;
        int a = (2 ^ 5) << 4 ^ 5;
        // The loop fills from the last index down, using key a on the last character and key b on
        // the one before, alternating; for length 3, indices 2 and 0 take a and index 1 takes b.
        // An empty string returns empty, and XOR makes decoding twice restore the input.
        int i = len - 1;
        for (; i >= 0; ) {
            t[i] = (char) (s.charAt(i--) ^ a);
            if (i < 0)
                break;
            t[i] = (char) (s.charAt(i--) ^ b);
        }
        return new String(t);
    }

    @Override
    public Dimension maximumLayoutSize(Container target) {
        // The maximum is unbounded, so the parent may stretch the container freely.
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public void invalidateLayout(Container target) {
    }

    /**
     * Same alternating loop as decodeKeyOne but with its own key pair, so a string made for one
     * decoder does not decode through another.
     */
    public static String decodeKeyTwo(String s) {
        int filler = 5 << 3 ^ 1;
        final int len = s.length();
        final char[] t = new char[len];
        int b = (2 ^ 5) << 4;
        int a = 3 << 3 ^ 3;
        int i = len - 1;
        for (; i >= 0; ) {
            t[i] = (char) (s.charAt(i--) ^ a);
            if (i < 0)
                break;
            t[i] = (char) (s.charAt(i--) ^ b);
        }
        return new String(t);
    }

    @Override
    public void addLayoutComponent(String name, Component comp) {
    }

    /**
     * Same loop with a third key pair; the last character always takes key a.
     */
    public static String decodeKeyThree(String s) {
        int filler = (2 ^ 5) << 4 ^ 4 << 1;
        final int len = s.length();
        final char[] t = new char[len];
        int b = (3 ^ 5) << 4 ^ (3 << 2 ^ 3);
        int a = (3 ^ 5) << 3 ^ 2;
        int i = len - 1;
        for (; i >= 0; ) {
            t[i] = (char) (s.charAt(i--) ^ a);
            if (i < 0)
                break;
            t[i] = (char) (s.charAt(i--) ^ b);
        }
        return new String(t);
    }

    /**
     * Same loop with a fourth key pair; an odd-length input uses key a on index 0 as well.
     */
    public static String decodeKeyFour(String s) {
        int filler = 3 << 3;
        final int len = s.length();
        final char[] t = new char[len];
        int b = (3 ^ 5) << 3 ^ 5;
        int a = 4 << 4 ^ (2 << 2 ^ 3);
        int i = len - 1;
        for (; i >= 0; ) {
            t[i] = (char) (s.charAt(i--) ^ a);
            if (i < 0)
                break;
            t[i] = (char) (s.charAt(i--) ^ b);
        }
        return new String(t);
    }

    @Override
    public Dimension minimumLayoutSize(Container target) {
        // The minimum mirrors the subclass's preferred size, so a parent never shrinks the
        // container below what it prefers.
        return this.preferredLayoutSize(target);
    }
}
