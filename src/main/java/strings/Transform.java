/*
 * apply hands back the string it receives without changing it.
 */
package strings;

public final class Transform {
    public static String apply(String s) {
        return s;
    }
}
