/*
 * Splits an int into four bytes, most significant first; 258 gives {0,0,1,2}.
 */
package app.crypto;

/**
 * @description: int类型转  byte[]
 */

public class IntToBytes {
    public static byte[] toBytes(int i) {
        byte[] result = new byte[4];
        result[3] = (byte) (i % (2 << 7));
        result[2] = (byte) (i >> 8 % (2 << 7));
        result[1] = (byte) (i >> 16 % (2 << 7));
        result[0] = (byte) (i >> 24 % (2 << 7));
        return result;
    }
}
