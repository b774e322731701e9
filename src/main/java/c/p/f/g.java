/*
 * Its method a hands back the given string unchanged, null included.
 */
package c.p.f;

public final class g {
    public static String a(String s) {
        return s;
    }
}
