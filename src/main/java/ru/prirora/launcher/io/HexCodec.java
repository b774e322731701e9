/*
 * Converts between numbers and lowercase hexadecimal text. The parse methods scan a string from
 * left to right, skip any character that is not a hex digit, and shift each digit into an
 * accumulator until the type's digit count is reached. The appendHex overloads widen short and int
 * to long and write a fixed number of digits, most significant first, into any Appendable.
 */
package ru.prirora.launcher.io;

import java.io.IOException;

public final class HexCodec {

    /**
     * Indexed by a nibble value from 0 to 15, so output is always lowercase.
     */
    private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static long parseHexLong(CharSequence hex) {
        // Counts only accepted digits. The loop stops at 16, so extra digits are ignored rather
        // than shifted out: "0x1F" skips 'x' and yields 31.
        int count = 0;
        long value = 0;

        for (int i = 0; i < hex.length() && count < 16; i++) {
            char ch = hex.charAt(i);
            // The three ranges are '0'-'9', 'A'-'F' and 'a'-'f'. Subtracting '7' maps 'A' to 10,
            // and subtracting 'W' maps 'a' to 10.
            if (ch > '/' && ch < ':') {
                count++;
                value <<= 4;
                value |= ch - '0';
            } else if (ch > '@' && ch < 'G') {
                count++;
                value <<= 4;
                value |= ch - '7';
            } else if (ch > '`' && ch < 'g') {
                count++;
                value <<= 4;
                value |= ch - 'W';
            }
        }

        return value;
    }

    public static Appendable appendHex(Appendable appendable, short value, int digits) {
        return appendHex(appendable, (long) value, digits);
    }

    public static short parseHexShort(String hex) {
        int count = 0;
        // The compound shift and OR narrow back to 16 bits, so "FFFF" returns -1.
        short value = 0;

        for (int i = 0; i < hex.length() && count < 4; i++) {
            char ch = hex.charAt(i);
            if (ch > '/' && ch < ':') {
                count++;
                value <<= 4;
                value |= ch - '0';
            } else if (ch > '@' && ch < 'G') {
                count++;
                value <<= 4;
                value |= ch - '7';
            } else if (ch > '`' && ch < 'g') {
                count++;
                value <<= 4;
                value |= ch - 'W';
            }
        }

        return value;
    }

    private HexCodec() {
    }

    public static Appendable appendHex(Appendable appendable, long value) {
        return appendHex(appendable, value, 16);
    }

    public static Appendable appendHex(Appendable appendable, long value, int digits) {
        try {
            // digits becomes the bit shift of the highest requested nibble, so 4 digits gives 12,
            // then 8, 4 and 0. Zero or negative counts write nothing, and higher nibbles are
            // dropped, so (0x1234, 2) writes "34".
            digits = (digits << 2) - 4;
            while (digits >= 0) {
                // Masking with 0x0f after the byte cast keeps the index between 0 and 15 even when
                // the shifted value is negative.
                appendable.append(HEX_DIGITS[(byte) (value >> digits) & 0x0f]);
                digits -= 4;
            }
        } catch (IOException e) {
            // Ignore.
        }

        return appendable;
    }

    public static Appendable appendHex(Appendable appendable, byte[] values) {
        try {
            // Each byte yields exactly two digits, high nibble first, so {0x0A, -1} writes "0aff".
            for (byte ch : values) {
                appendable.append(HEX_DIGITS[(ch & 0xf0) >> 4]);
                appendable.append(HEX_DIGITS[ch & 0x0f]);
            }
        } catch (IOException e) {
            // Ignore.
        }

        return appendable;
    }

    public static Appendable appendHex(Appendable appendable, short value) {
        // A negative short is sign-extended to long, but only 4 digits are written, so -1 gives
        // "ffff".
        return appendHex(appendable, (long) value, 4);
    }

    public static Appendable appendHex(Appendable appendable, int value, int digits) {
        return appendHex(appendable, (long) value, digits);
    }

    public static Appendable appendHex(Appendable appendable, int value) {
        return appendHex(appendable, (long) value, 8);
    }
}
