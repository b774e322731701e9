/*
 * Its lookup method returns its argument unchanged, null included.
 */
package ru.prirora.launcher.gui.graphics.util;

public final class ClientKeys {
    public static String lookup(String s) {
        return s;
    }
}
