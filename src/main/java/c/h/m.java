/*
 * Its method a_4 returns the string passed in unchanged, null included.
 */
package c.h;

public final class m {
    public static String a_4(String s) {
        return s;
    }
}
