/*
 * flip returns the string it is handed, unaltered.
 */
package strings.mix.swap;

public final class Flipper {
    public static String flip(String s) {
        return s;
    }
}
