/*
 * Returns its argument unchanged; no bytes or characters are reordered here.
 */
package app.text.codec;

public final class ByteMixer {
    public static String unmix(String s) {
        return s;
    }
}
