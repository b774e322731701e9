/*
 * Returns the given string as is; null input returns null here.
 */
package app.text;

public final class TextDecoder {
    public static String decode(String s) {
        return s;
    }
}
