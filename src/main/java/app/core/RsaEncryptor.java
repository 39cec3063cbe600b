/*
 * Encrypts bytes with an RSA public key, cutting the input into chunks of at most 117 bytes. Each
 * chunk is encrypted on its own with PKCS#1 v1.5 padding, and the ciphertext blocks are appended
 * to a caller's stream. setPublicKey must succeed first, taking X.509-encoded key bytes.
 * stripPemHeader only extracts the text body of a PEM key and does no base64 decoding. Key changes
 * and encryptions all synchronize on the same lock, so they never interleave.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

public class RsaEncryptor {

    public PublicKey publicKey;

    /**
     * A zero-length array used only as the monitor for the key and the cipher work.
     */
    public byte[] lock = new byte[0];

    public RsaEncryptor() {

    }

    public static String stripPemHeader(String pem) {
        // 验证PEM文件是否包含头部，若有，获取头部后的主体
        if (pem.contains("-----" )) {
            // Splitting "-----BEGIN PUBLIC KEY-----body-----END PUBLIC KEY-----" on "-----" gives
            // an empty string, the BEGIN label, then the body at index 2.
            pem = pem.split("-----")[2];
        }
        return pem.replaceAll("\n", "");
    }

    /**
     * For example, a length of 300 with size 117 gives chunks of 117, 117 and 66 bytes, so three
     * ciphertext blocks are written. A length of zero writes nothing. The lock is re-entrant, so a
     * call from encryptRange does not block.
     */
    public final void encryptBlocks(ByteArrayOutputStream stream, Cipher cipher, byte[] bytes, int offset, int length, int size) throws BadPaddingException, IllegalBlockSizeException, IOException {
        // 同步
        synchronized (lock) {
            // 加密数据
            while (length > 0) {
                // 当前加密块大小
                int s = Math.min(length, size);
                // 加密当前块，输出至流
                stream.write(cipher.doFinal(bytes, offset, s));
                // 偏移当前块
                offset += s;
                // 减少加密块大小
                length -= s;
            }
        }
    }

    public void encryptRange(ByteArrayOutputStream stream, byte[] bytes, int offset, int length) {
        // 同步
        synchronized (lock) {
            try {
                // 使用RSA加密算法
                Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                // 启用加密
                cipher.init(Cipher.ENCRYPT_MODE, publicKey);
                // 使用长度117 (字节)的块大小
                encryptBlocks(stream, cipher, bytes, offset, length, 117);
            } catch (Throwable t) {
                // Errors are logged and thrown to the caller. Blocks written before the failure
                // stay in the stream.
                Logger.logError("EncryptRsa", "encrypt error.", t);
                throw new IllegalStateException("encrypt error.", t);
            }
        }
    }

    public void setPublicKey(byte[] keyBytes) {
        // 同步
        synchronized (lock) {
            try {
                // 序列化字节密钥，构造新X509编码密钥规格
                X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
                // 获取RSA密钥工厂
                KeyFactory kf = KeyFactory.getInstance("RSA");
                // 初始化公共密钥
                publicKey = kf.generatePublic(keySpec);
            } catch (Throwable t) {
                // The failure is only logged, and publicKey keeps its previous value, which is
                // null if no key was ever set, so a later encrypt call fails in cipher.init.
                Logger.logError("EncryptRsa", "set pk error.", t);
            }
        }
    }

    public void encryptAll(ByteArrayOutputStream stream, byte[] bytes) {
        // 加密所有
        encryptRange(stream, bytes, 0, bytes.length);
    }
}
