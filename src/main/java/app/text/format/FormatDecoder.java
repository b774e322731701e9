/*
 * Its single method returns the input string unchanged, null included.
 */
package app.text.format;

public final class FormatDecoder {
    public static String decode(String s) {
        return s;
    }
}
