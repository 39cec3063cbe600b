/*
 * Plain JUnit tests of FloatParser and NumberParseResult. parseFloat(text, start, end) reads from
 * start and stops before end or at the first character that cannot continue the number, and
 * getPos() gives the index after the last character it used. Failure comes back as NaN from
 * parseFloat and as null from NumberParseResult.parseDecimal.
 */
package number.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FloatParserTest {

    @Test
    public void parsesFloatsIntegersAndHex() {
        FloatParser p = new FloatParser();
        // Range 1 to 8 skips the 'x'; the parse stops at ',' (index 7): -1.5 × 10^3 = -1500.
        assertEquals(-1500f, p.parseFloat("x-1.5e3,", 1, 8), 0f);
        assertEquals(7, p.getPos());
        assertEquals(0.5f, p.parseFloat("00.5", 0, 4), 0f);
        assertEquals(1200f, p.parseFloat("1200", 0, 4), 0f);

        NumberParseResult hex = NumberParseResult.parseHex("1Fz", 0, 3);
        assertEquals(31, hex.getIntValue());
        // 0x1F = 31, and the 'z' at index 2 ends the hex run.
        assertEquals(2, hex.getEndIndex());
        assertEquals(-2147483648, NumberParseResult.parseDecimal("-2147483648", 0, 11, true).getIntValue());
        // 2147483648 is one past Integer.MAX_VALUE, so it gives null instead of wrapping.
        assertNull(NumberParseResult.parseDecimal("2147483648", 0, 10, true));
    }

    @Test
    public void edgeCases() {
        FloatParser p = new FloatParser();
        // a point with no digit after it is not a number, signed or not
        assertTrue(Float.isNaN(p.parseFloat("5.", 0, 2)));
        assertTrue(Float.isNaN(p.parseFloat("-5.", 0, 3)));
        // "e" with no digits is not an exponent
        assertEquals(1f, p.parseFloat("1ex", 0, 3), 0f);
        // The 'e' is not used, so the position stays after the '1'.
        assertEquals(1, p.getPos());
        // exponents past int range fail instead of wrapping (2^32 wrapped to 0)
        assertTrue(Float.isNaN(p.parseFloat("1e4294967296", 0, 12)));
        // 1e40 is above the float maximum of about 3.4e38, so it gives NaN rather than infinity.
        assertTrue(Float.isNaN(p.parseFloat("1e40", 0, 4)));
        // 19 digits with a deep negative power
        assertEquals(1.2345679e-41f, p.parseFloat("1234567890123456789e-59", 0, 23), 1e-44f);
    }
}
