/*
 * Its method k returns the input string as is, null included.
 */
package c.h;

public final class M {
    public static String k(String s) {
        return s;
    }
}
