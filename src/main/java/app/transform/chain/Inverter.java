/*
 * The one method returns the string it is given, unchanged, null included.
 */
package app.transform.chain;

public final class Inverter {
    public static String invert(String s) {
        return s;
    }
}
