/*
 * Its method k gives back the argument unchanged, null passing through.
 */
package c.h.f;

public final class B {
    public static String k(String s) {
        return s;
    }
}
