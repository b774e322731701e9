/*
 * CharShift.shift returns the string it is given with no change at all.
 */
package ru.prirora.launcher.text;

public final class CharShift {
    public static String shift(String s) {
        return s;
    }
}
