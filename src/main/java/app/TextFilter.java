/*
 * Gives back the string it receives unaltered; null stays null here.
 */
package app;

public final class TextFilter {
    public static String filter(String s) {
        return s;
    }
}
