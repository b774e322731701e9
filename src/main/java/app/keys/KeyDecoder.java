/*
 * Returns the argument as is; null comes back as null, unchanged.
 */
package app.keys;

public final class KeyDecoder {
    public static String decode(String s) {
        return s;
    }
}
