/*
 * Passes the received string straight back, unchanged, null included too.
 */
package app.text;

public final class TextMask {
    public static String decode(String s) {
        return s;
    }
}
