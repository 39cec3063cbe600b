/*
 * Checks that Options equality, hashing and the disk-cache digest follow the values set, and that
 * an option built from a key alone adds nothing to the digest.
 */
package app.cache.key;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import org.junit.Test;

public class OptionsTest {

    /**
     * The updater writes the key bytes and then the value as 4 big-endian bytes, so 20 and 30 feed
     * different input.
     */
    private static final Option<Integer> SIZE = Option.of("size", 10, new Option.Updater<Integer>() {
        @Override
        public void update(byte[] keyBytes, Integer value, MessageDigest messageDigest) {
            messageDigest.update(keyBytes);
            messageDigest.update(ByteBuffer.allocate(4).putInt(value).array());
        }
    });
    private static final Option<String> MODE = Option.ofKey("mode");

    /**
     * Each call starts a fresh SHA-256 digest, so two results can be compared byte for byte.
     */
    private static byte[] digest(Options options) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        options.updateDiskCacheKey(md);
        return md.digest();
    }

    @Test
    public void digestFollowsValues() throws Exception {
        Options a = new Options().set(SIZE, 20);
        Options b = new Options().set(SIZE, 20);
        assertArrayEquals(digest(a), digest(b));
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());

        // b is changed in place, so a keeps 20 while b now holds 30.
        b.set(SIZE, 30);
        assertFalse(java.util.Arrays.equals(digest(a), digest(b)));
        assertFalse(a.equals(b));

        // an option with the empty updater leaves the digest as it was
        byte[] before = digest(a);
        a.set(MODE, "x");
        assertArrayEquals(before, digest(a));
    }
}
