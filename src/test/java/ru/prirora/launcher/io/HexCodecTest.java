/*
 * Checks HexCodec parsing, which skips non-digits and caps the digit count, and appending, which
 * pads to fixed widths.
 */
package ru.prirora.launcher.io;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class HexCodecTest {

    @Test
    void parsesDigitsOfBothCasesSkippingOthers() {
        // The x and the dash are skipped, leaving digits 0 1 F a B, that is 0x1fab.
        assertEquals(0x1fabL, HexCodec.parseHexLong("0x1F-aB"));
        // Each character sits just before or after 0-9, A-F or a-f.
        assertEquals(0L, HexCodec.parseHexLong("/:@G`g")); // just outside each digit range
        assertEquals(-1L, HexCodec.parseHexLong("ffffffffffffffff1")); // 17th digit ignored
        assertEquals((short) 0xabc1, HexCodec.parseHexShort("Ab:c1 2")); // 5th digit ignored
    }

    @Test
    void appendsFixedDigitCounts() {
        StringBuilder sb = new StringBuilder();
        HexCodec.appendHex(sb, 0x1234L);
        // Default widths are 16 digits for a long, 8 for an int and 4 for a short.
        HexCodec.appendHex(sb, -2);
        HexCodec.appendHex(sb, (short) 0xabc);
        // An explicit count keeps the low digits: 0x12345 with 3 gives 345, and 255 with 1 gives
        // f.
        HexCodec.appendHex(sb, 0x12345L, 3);
        HexCodec.appendHex(sb, 255, 1);
        HexCodec.appendHex(sb, (short) 7, 2);
        // Each byte adds two digits.
        HexCodec.appendHex(sb, new byte[] {0x0f, (byte) 0xa0});
        assertEquals("0000000000001234" + "fffffffe" + "0abc" + "345" + "f" + "07" + "0fa0", sb.toString());
    }
}
