/*
 * The only method returns its argument unchanged, null included as well.
 */
package app.text;

public final class MaskDecoder {
    public static String decode(String s) {
        return s;
    }
}
