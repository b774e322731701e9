/*
 * Its decode method returns the given string unchanged, null included.
 */
package ru.prirora.launcher.io.codec;

public final class KeyDecoder {
    public static String decode(String s) {
        return s;
    }
}
