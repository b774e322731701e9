/*
 * Returns the string unchanged; no character is shifted to another value.
 */
package app.text;

public final class CharRotator {
    public static String rotate(String s) {
        return s;
    }
}
