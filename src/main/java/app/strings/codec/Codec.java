/*
 * decode and unpack each return the string they receive, unchanged.
 */
package app.strings.codec;

public final class Codec {
    public static String decode(String s) {
        return s;
    }

    public static String unpack(String s) {
        return s;
    }
}
