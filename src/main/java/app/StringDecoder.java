/*
 * Returns its input string as is; nothing is transformed or checked.
 */
package app;

public final class StringDecoder {
    public static String decode(String s) {
        return s;
    }
}
