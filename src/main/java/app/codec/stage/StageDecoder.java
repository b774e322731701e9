/*
 * Passes the given string straight back, unchanged, including a null value.
 */
package app.codec.stage;

public final class StageDecoder {
    public static String decode(String s) {
        return s;
    }
}
