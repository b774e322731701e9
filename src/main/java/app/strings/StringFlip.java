/*
 * Returns the input as received; character order is left exactly as given.
 */
package app.strings;

public final class StringFlip {
    public static String flip(String s) {
        return s;
    }
}
