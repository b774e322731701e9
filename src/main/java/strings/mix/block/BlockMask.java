/*
 * Its apply method gives back the input string unchanged.
 */
package strings.mix.block;

public final class BlockMask {
    public static String apply(String s) {
        return s;
    }
}
