/*
 * Hands back the given string exactly as received, null included here.
 */
package app.data;

public final class Unpacker {
    public static String unpack(String s) {
        return s;
    }
}
