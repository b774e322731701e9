/*
 * Returns the argument as received; no characters are altered or removed.
 */
package app.codec.core;

public final class CoreMask {
    public static String decode(String s) {
        return s;
    }
}
