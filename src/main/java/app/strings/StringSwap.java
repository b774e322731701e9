/*
 * Returns the string unchanged; no characters change places or are replaced.
 */
package app.strings;

public final class StringSwap {
    public static String swap(String s) {
        return s;
    }
}
