/*
 * apply returns the given string with no change made to it.
 */
package strings.mix.block;

public final class BlockKey {
    public static String apply(String s) {
        return s;
    }
}
