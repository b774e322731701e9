/*
 * Returns the string it is given unchanged; null comes back as null.
 */
package app;

public final class CharTable {
    public static String toText(String s) {
        return s;
    }
}
