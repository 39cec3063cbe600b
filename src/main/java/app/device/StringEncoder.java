/*
 * Encrypts text with AesCipher. encodeBytes first turns raw bytes into Base64 so the cipher
 * receives a string, and decodeString simply calls AesCipher.decrypt.
 */
package app.device;

import app.crypto.AesCipher;
import app.crypto.Base64Codec;

public class StringEncoder {

    // 先 Base64 编码（标志 2）再加密
    public String encodeBytes(byte[] bytes) {
        String base64 = Base64Codec.encode(bytes, 2);
        return AesCipher.encrypt(base64);
    }

    public String encodeString(String source) {
        return AesCipher.encrypt(source);
    }

    public String decodeString(String content) {
        return AesCipher.decrypt(content);
    }
}
