/*
 * Its strip method hands back the given string unchanged.
 */
package strings.pad.fill;

public final class FillPad {
    public static String strip(String s) {
        return s;
    }
}
