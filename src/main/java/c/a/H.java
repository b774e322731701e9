/*
 * Its method b returns the argument unchanged, null included, doing nothing.
 */
package c.a;

public final class H {
    public static String b(String s) {
        return s;
    }
}
