/*
 * decode returns its argument as is, with no transformation.
 */
package ru.prirora.launcher.util.text;

public final class TextScrambler {
    public static String decode(String s) {
        return s;
    }
}
