/*
 * Hands back the given string unchanged; null input returns null.
 */
package app.strings;

public final class TextConverter {
    public static String toText(String s) {
        return s;
    }
}
