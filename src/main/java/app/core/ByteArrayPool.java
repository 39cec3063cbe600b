/*
 * Keeps a capped pool of zero-filled byte arrays for reuse, holding at most maxSize bytes in
 * total. returnBuffer clears an array and records it in two lists: freeBuffers in return order and
 * sortedBuffers in length order. getBuffer hands back a pooled array only when its length matches
 * exactly, and otherwise allocates a new one. trim evicts the oldest returned arrays until
 * currentSize fits. Both lists must hold the same arrays, and currentSize must equal the sum of
 * their lengths.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ByteArrayPool {

    public static ByteArrayPool instance = new ByteArrayPool();

    public static ByteArrayPool getInstance() {
        return instance;
    }

    public synchronized void returnBuffer(byte[] buffer) {
        // A null array is ignored, and any array longer than maxSize (10240 bytes by default) is
        // dropped rather than pooled.
        if (buffer == null || buffer.length > maxSize) return;

        // write over buffer
        for (int i = 0; i < buffer.length; i++) buffer[i] = 0;
        freeBuffers.add(buffer);
        int pos = Collections.binarySearch(sortedBuffers, buffer, sizeComparator);
        // binarySearch returns -(insertionPoint) - 1 when no equal length exists, so -3 becomes
        // index 2, which keeps sortedBuffers ordered by length.
        if (pos < 0) pos = -pos - 1;
        sortedBuffers.add(pos, buffer);
        currentSize += buffer.length;
        trim();
    }

    public synchronized byte[] getBuffer(int bytes) {
        for (int i = 0; i < sortedBuffers.size(); i++) {
            byte[] buf = sortedBuffers.get(i);
            // Only an exact length match is reused; asking for 100 bytes when only 128-byte arrays
            // are pooled allocates a fresh array.
            if (buf.length == bytes) {
                currentSize -= buf.length;
                sortedBuffers.remove(i);
                // The array must leave both lists, or trim could later evict an array that a
                // caller is using.
                freeBuffers.remove(buf);
                return buf;
            }
        }

        return new byte[bytes];
    }


    public final synchronized void trim() {
        while (currentSize > maxSize) {
            // freeBuffers is in return order, so the longest-held array is evicted first.
            byte[] buf = freeBuffers.remove(0);
            sortedBuffers.remove(buf);
            currentSize -= buf.length;
        }
    }


    public final List<byte[]> freeBuffers = new ArrayList<>(32);
    public final List<byte[]> sortedBuffers = new ArrayList<>(32);
    public int currentSize = 0;
    public int maxSize = 10 * 1024;

    public final static Comparator<byte[]> sizeComparator = new Comparator<byte[]>() {
        @Override
        public int compare(byte[] lhs, byte[] rhs) {
            return lhs.length - rhs.length;
        }
    };


}
