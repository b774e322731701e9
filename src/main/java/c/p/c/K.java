/*
 * Its method a returns its input unchanged; null comes back null.
 */
package c.p.c;

public final class K {
    public static String a(String s) {
        return s;
    }
}
