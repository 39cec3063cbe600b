/*
 * Unit checks for several app.core classes, each test building its own instances. RsaEncryptor's
 * output is decrypted back with a stock JCE cipher. PriorityTask's ordering is observed through a
 * PriorityQueue. The tests also cover ByteArrayPool's reuse rules, SvmClassifier's step from
 * pairwise probabilities to class probabilities, and MessageObserver's event filter.
 */
package app.core;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.PriorityQueue;

import javax.crypto.Cipher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoreTest {

    @Test
    public void rsaEncryptsInBlocksThatDecryptBack() throws Exception {
        // A fresh 1024-bit key is made on every run, so each RSA block is 128 bytes.
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(1024);
        KeyPair pair = gen.generateKeyPair();
        // The encoded public key is wrapped as PEM with 64-character lines, so stripPemHeader gets
        // text in PEM form. Base64-decoding its result must give the X.509 key bytes back.
        String pem = "-----BEGIN PUBLIC KEY-----\n"
                + Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(pair.getPublic().getEncoded())
                + "\n-----END PUBLIC KEY-----\n";
        RsaEncryptor rsa = new RsaEncryptor();
        rsa.setPublicKey(Base64.getDecoder().decode(RsaEncryptor.stripPemHeader(pem)));
        // With PKCS#1 v1.5 padding and a 128-byte modulus, a block carries at most 117 bytes. The
        // 300 bytes therefore need at least three blocks, giving 3 × 128 = 384 bytes of output.
        byte[] plain = new byte[300];
        for (int i = 0; i < plain.length; i++) plain[i] = (byte) i;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        rsa.encryptAll(out, plain);

        byte[] enc = out.toByteArray();
        assertEquals(3 * 128, enc.length);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        ByteArrayOutputStream back = new ByteArrayOutputStream();
        // Each 128-byte block is decrypted on its own and the results are concatenated. Matching
        // the input shows the blocks are written in order with nothing between them.
        for (int off = 0; off < enc.length; off += 128) back.write(cipher.doFinal(enc, off, 128));
        assertArrayEquals(plain, back.toByteArray());

        // Without a key the failure reaches the caller instead of an empty stream.
        assertThrows(IllegalStateException.class, () -> new RsaEncryptor().encryptAll(new ByteArrayOutputStream(), plain));
    }

    /**
     * The constructor sets the inherited priority field and the scheduled time directly. execute
     * is empty because only the ordering is tested.
     */
    static class Task extends PriorityTask {
        Task(int priority, long time) {
            this.priority = priority;
            setScheduledTime(time);
        }

        @Override
        public void execute() {
        }
    }

    @Test
    public void tasksRunByPriorityThenTime() {
        Task low = new Task(1, 0), late = new Task(2, 20), early = new Task(2, 10), urgent = new Task(5, 30);
        // PriorityQueue orders its items with compareTo, so poll always returns the task that
        // compares lowest.
        PriorityQueue<PriorityTask> queue = new PriorityQueue<>(Arrays.asList(low, late, early, urgent));
        List<PriorityTask> order = new ArrayList<>();
        while (!queue.isEmpty()) order.add(queue.poll());
        // Urgent, with priority 5, comes first. Early and late share priority 2, and time 10 goes
        // before 20. Low, with priority 1, comes last. Higher priority wins, and ties go to the
        // earlier time.
        assertEquals(Arrays.asList(urgent, early, late, low), order);
        // Tasks with equal priority and equal time compare as 0, even when they are separate
        // objects.
        assertEquals(0, early.compareTo(new Task(2, 10)));
    }

    @Test
    public void poolReusesOnlyExactLengthsAndEvictsOldest() {
        ByteArrayPool pool = new ByteArrayPool();
        byte[] buf = {1, 2, 3};
        pool.returnBuffer(buf);
        // A 3-byte buffer is not handed out for a request of 4, so only an exact length matches.
        assertNotSame(buf, pool.getBuffer(4));
        byte[] again = pool.getBuffer(3);
        assertSame(buf, again);
        // The reused buffer comes back zeroed, even though it held 1, 2 and 3 when it was
        // returned.
        assertArrayEquals(new byte[3], again);
        // A buffer that has been taken leaves the pool, so the next request of the same length
        // gets a new array.
        assertNotSame(buf, pool.getBuffer(3));

        byte[] older = new byte[6000], newer = new byte[6000];
        pool.returnBuffer(older);
        pool.returnBuffer(newer);
        assertSame(newer, pool.getBuffer(6000));
        // The older 6000-byte buffer is not handed out after the newer one, so the pool kept only
        // the newer one.
        assertNotSame(older, pool.getBuffer(6000));
    }

    @Test
    public void svmProbabilitiesSumToOne() {
        // A consistent three-class distribution. Each r[i][j] is the pairwise probability it
        // implies, for example r[0][1] = 0.5 / (0.5 + 0.3) = 0.625.
        double[] p = {0.5, 0.3, 0.2};
        double[][] r = new double[3][3];
        for (int i = 0; i < 3; i++)
            for (int j = 0; j < 3; j++)
                if (i != j) r[i][j] = p[i] / (p[i] + p[j]);
        SvmClassifier svm = new SvmClassifier();
        // scale rebuilds the class probabilities from the pairwise matrix, within 1e-3 of p.
        assertArrayEquals(p, svm.scale(r), 1e-3);
        // predict's class probabilities sum to 1 within 1e-9.
        assertEquals(1, Arrays.stream(svm.predict(new double[141])).sum(), 1e-9);
    }

    @Test
    public void observerPassesOnlyUpdateEvents() {
        List<UpdateEvent> got = new ArrayList<>();
        MessageObserver observer = new MessageObserver() {
            @Override
            public void onMessage(UpdateEvent event) {
                got.add(event);
            }
        };
        UpdateEvent event = new UpdateEvent();
        // A plain String passed to update is dropped, and only the UpdateEvent reaches onMessage.
        observer.update(null, "text");
        observer.update(null, event);
        assertEquals(Arrays.asList(event), got);
    }
}
