/*
 * Its method k returns the string it receives unchanged, null included.
 */
package c.f.h;

public final class m {
    public static String k(String s) {
        return s;
    }
}
