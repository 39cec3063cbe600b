/*
 * Decrypts text with AesCipher. decodeBase64ToString also Base64-decodes the decrypted text into a
 * platform-charset string, returning null when decryption gives empty text or the Base64 is
 * malformed.
 */
package app.device;

import app.crypto.AesCipher;
import app.crypto.Base64Codec;
import app.crypto.StringUtils;

public class StringDecoder {

    public String decodeBase64ToString(String encoded) {
        String decoded = AesCipher.decrypt(encoded);
        if (!StringUtils.isEmpty(decoded)) {
            try {
                byte[] buffer = Base64Codec.decode(decoded, 0);
                return new String(buffer);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }

    public String decodeString(String content) {
        return AesCipher.decrypt(content);
    }
}
