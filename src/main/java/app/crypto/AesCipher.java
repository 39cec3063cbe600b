/*
 * Encrypts with AES in CBC mode with PKCS5 padding, using the key from getKey and the IV from
 * getIv; both come from passing stored bytes through Rc4.crypt. encrypt returns uppercase hex
 * ciphertext and decrypt turns such hex back into a string. Each returns null on any failure
 * instead of throwing.
 */
package app.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * @description: Aes的接口类
 */

public class AesCipher {
    /**
     * @return java.lang.String 16进制表示的AES加密
     * @methodName encrypt
     * @description 组合 生成key 加密 TOHEX, 返回加密后的字符串（hex 格式16进制）
     */
    public static String encrypt(String str) {
        byte[] key = null;
        byte[] result = null;
        try {
            key = AesCipher.getKey();
            // getBytes uses the platform default charset, as does new String in decrypt, so both
            // sides must run with the same charset.
            result = AesCipher.encryptBytes(key, str.getBytes());
        } catch (Exception ignored) {
        }
        // result is still null if getting the key or encrypting threw, and the caller then
        // receives null.
        if (result != null) {
            return toHex(result);
        } else {
            return null;
        }
    }

    /**
     * @return java.lang.String
     * @methodName decrypt
     * @description 组合, 生成key, 解密
     */
    public static String decrypt(String str) {
        try {
            byte[] key = AesCipher.getKey();
            byte[] bytesIn = AesCipher.hexToBytes(str);
            byte[] bytesOut = AesCipher.decryptBytes(key, bytesIn);
            return new String(bytesOut);
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * @return java.lang.String
     * @methodName toHex
     * @description hex格式化
     */
    public static String toHex(byte[] buf) {
        if (buf == null) {
            return "";
        }
        // The capacity is exact because every byte becomes two hex digits.
        StringBuffer result = new StringBuffer(2 * buf.length);
        for (int i = 0; i < buf.length; i++) {
            appendHexByte(result, (byte) buf[i]);
        }
        return result.toString();
    }

    public static void appendHexByte(StringBuffer buf, byte b) {
        String table = "0123456789ABCDEF";
        // Masking after the shift matters because bytes are signed. For -1 (0xFF), b >> 4 is -1,
        // and & 0x0f gives 15, which maps to 'F'.
        buf.append(table.charAt((b >> 4) & 0x0f));
        buf.append(table.charAt(b & 0x0f));
    }

    /**
     * @return byte[]
     * @throws Exception
     * @methodName getKey
     */
    public static byte[] getKey() throws Exception {
        return Rc4.crypt(new byte[]{});

    }

    /**
     * @return byte[]
     * @methodName getIv
     */
    public static byte[] getIv() {
        try {
            // A decode or RC4 failure, or a null result, falls back to a fresh 16-byte array, the
            // AES block length that CBC requires.
            byte[] bytes = Base64Codec.decode("".getBytes("UTF-8"), 2);
            if (bytes != null) {
                return Rc4.crypt(bytes)
                        ;
            }

        } catch (Exception e) {
            return new byte[16];
        }
        return new byte[16];
    }

    /**
     * @return byte[]
     * @methodName hexToBytes 16进制转字节码
     */
    public static byte[] hexToBytes(String str) {
        // An odd-length input drops its last character, and a non-hex pair throws
        // NumberFormatException, which decrypt turns into null. Example: "0AFF" gives {10, -1},
        // since 255 wraps to -1 as a byte.
        int len = str.length() / 2;
        byte[] buffer = new byte[len];
        for (int i = 0; i < len; i++) {
            buffer[i] = Integer.valueOf(str.substring(i * 2, i * 2 + 2), 16).byteValue();
        }
        return buffer;
    }

    /**
     * @return byte[]
     * @throws Exception
     * @methodName encryptBytes
     */
    public static byte[] encryptBytes(byte[] key, byte[] data) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        // A new Cipher is built per call and getIv runs again each time, so encrypt and decrypt
        // pair with the same IV.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(getIv()));
        return cipher.doFinal(data);
    }

    /**
     * @return byte[]
     * @throws Exception
     * @methodName decryptBytes
     */
    public static byte[] decryptBytes(byte[] key, byte[] data) throws Exception {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(getIv()));
        return cipher.doFinal(data);
    }

}
