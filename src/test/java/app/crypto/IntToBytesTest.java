/*
 * Checks that IntToBytes.toBytes writes an int most significant byte first.
 */
package app.crypto;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class IntToBytesTest {

    @Test
    public void bigEndianForAnySign() {
        assertArrayEquals(new byte[]{0x12, 0x34, 0x56, 0x78}, IntToBytes.toBytes(0x12345678));
        // -257 is 0xFFFFFEFF, giving the bytes -1, -1, -2, -1.
        assertArrayEquals(new byte[]{-1, -1, -2, -1}, IntToBytes.toBytes(-257));
    }
}
