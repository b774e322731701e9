/*
 * Its one static method returns the input string unchanged, null included.
 */
package app.codec.core;

public final class CoreDecoder {
    public static String decode(String s) {
        return s;
    }
}
