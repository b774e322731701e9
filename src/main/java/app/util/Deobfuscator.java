/*
 * Returns the string it is passed unchanged, null included, doing nothing.
 */
package app.util;

public final class Deobfuscator {
    public static String deobfuscate(String s) {
        return s;
    }
}
