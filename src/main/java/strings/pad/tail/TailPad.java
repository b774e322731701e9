/*
 * strip returns the same string it receives, with nothing removed.
 */
package strings.pad.tail;

public final class TailPad {
    public static String strip(String s) {
        return s;
    }
}
