/*
 * Returns the string it is given unchanged; nothing is computed from it.
 */
package app.strings;

public final class StringCodec {
    public static String decode(String s) {
        return s;
    }
}
