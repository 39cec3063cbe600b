/*
 * Tests RetryInterceptor with hand-built Interceptor.Chain proxies instead of a network: each
 * chain answers every attempt with a 500 and records whether each response body was closed. Two
 * threads share one interceptor, and two latches order them so that request A's first attempt is
 * held open while request B makes all of its attempts. The attempt counts then show that the limit
 * is kept per request, not shared across requests, and the close flags show which responses the
 * interceptor closed.
 */
package com.quabetro.qtmaster.model.net;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

public class RetryInterceptorTest {

    /** A chain whose every attempt answers 500, counting attempts and noting closed bodies. */
    private static Interceptor.Chain failing(AtomicInteger attempts, List<boolean[]> closed, CountDownLatch before, CountDownLatch wait) {
        Request request = new Request.Builder().url("http://localhost/").build();
        return (Interceptor.Chain) Proxy.newProxyInstance(Interceptor.Chain.class.getClassLoader(),
                new Class<?>[]{Interceptor.Chain.class}, (proxy, method, args) -> {
                    // request() is answered without counting; any other call on the proxy counts
                    // as one attempt.
                    if (method.getName().equals("request")) return request;
                    // Only the first attempt of a chain given a wait latch blocks: it signals on
                    // before, then holds until wait opens.
                    if (attempts.incrementAndGet() == 1 && wait != null) {
                        before.countDown();
                        wait.await();
                    }
                    boolean[] isClosed = new boolean[1];
                    closed.add(isClosed);
                    // An empty body whose close sets this attempt's flag, so the test can tell
                    // which responses were closed.
                    ResponseBody body = new ResponseBody() {
                        @Override public MediaType contentType() { return null; }
                        @Override public long contentLength() { return 0; }
                        @Override public BufferedSource source() { return new Buffer(); }
                        @Override public void close() { isClosed[0] = true; }
                    };
                    return new Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                            .code(500).message("error").body(body).build();
                });
    }

    @Test
    public void eachRequestGetsItsOwnAttemptsAndFailedOnesAreClosed() throws Exception {
        // With 3 as the limit, each request is expected to make exactly three attempts.
        RetryInterceptor retry = new RetryInterceptor(3);
        // Request A's first attempt waits while request B runs all of its attempts.
        AtomicInteger aAttempts = new AtomicInteger();
        CountDownLatch aWaiting = new CountDownLatch(1);
        CountDownLatch bDone = new CountDownLatch(1);
        Thread a = new Thread(() -> {
            try {
                // Any exception from A is ignored; only its attempt count is checked.
                retry.intercept(failing(aAttempts, new ArrayList<>(), aWaiting, bDone));
            } catch (Exception ignored) {
            }
        });
        a.start();
        // Blocks until A is inside its first attempt, so B runs while A is still mid-request.
        aWaiting.await();

        AtomicInteger bAttempts = new AtomicInteger();
        List<boolean[]> closed = new ArrayList<>();
        assertEquals(500, retry.intercept(failing(bAttempts, closed, null, null)).code());
        // A is released only after B has finished, so all three of B's attempts happened while A
        // had made only one.
        bDone.countDown();
        a.join();

        assertEquals(3, bAttempts.get());
        assertEquals(3, aAttempts.get());
        // The two earlier 500s are closed; the last is handed back open.
        assertEquals(true, closed.get(0)[0]);
        assertEquals(true, closed.get(1)[0]);
        assertEquals(false, closed.get(2)[0]);
    }
}
