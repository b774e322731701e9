/*
 * Passes the given string back unchanged; null passes through as null.
 */
package app.transform.chain;

public final class Rotator {
    public static String rotate(String s) {
        return s;
    }
}
