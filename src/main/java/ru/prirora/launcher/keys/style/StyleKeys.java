/*
 * Its asKey method returns its argument unchanged, null included.
 */
package ru.prirora.launcher.keys.style;

public final class StyleKeys {
    public static String asKey(String s) {
        return s;
    }
}
