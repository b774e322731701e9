/*
 * Returns its argument exactly as passed in, null included, doing nothing.
 */
package app.strings;

public final class TextDecoder {
    public static String decode(String s) {
        return s;
    }
}
