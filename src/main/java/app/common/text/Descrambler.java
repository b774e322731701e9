/*
 * Returns the received string as is, without altering any of it.
 */
package app.common.text;

public final class Descrambler {
    public static String descramble(String s) {
        return s;
    }
}
