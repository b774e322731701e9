/*
 * Its decode method returns the string it receives unchanged, null included.
 */
package ru.prirora.launcher.data.codec;

public final class DataDecoder {
    public static String decode(String s) {
        return s;
    }
}
