/*
 * Its method a hands back its argument unchanged, null included too.
 */
package c;

public final class g {
    public static String a(String s) {
        return s;
    }
}
