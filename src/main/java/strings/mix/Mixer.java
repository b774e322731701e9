/*
 * mix and unmix each return their argument untouched.
 */
package strings.mix;

public final class Mixer {
    public static String mix(String s) {
        return s;
    }

    public static String unmix(String s) {
        return s;
    }
}
