/*
 * strip gives back its argument, identical to what was passed.
 */
package strings.pad.head;

public final class HeadPad {
    public static String strip(String s) {
        return s;
    }
}
