/*
 * Wraps every test in a fresh ApiServer. before clears the shared Constants positions, starts the
 * server, hooks a handler onto ApiServer.LOG, drops the cached RetrofitHelper and sets the
 * qtmaster.baseUrl property; after undoes each of these. The handler copies server log messages
 * into a list that smsCode searches. logIn, settle and waitFor all go through
 * RetrofitHelper.getInstance, so they only reach this server after before has run.
 */
package com.quabetro.qtmaster;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.quabetro.qtmaster.model.net.Constants;
import com.quabetro.qtmaster.model.net.RetrofitHelper;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.common.PrefsUtil;
import okhttp3.OkHttpClient;
import server.ApiServer;

/**
 * Test rule for the screens' jobs: starts the server stand-in on a free port, points the app at it,
 * reads the SMS codes it logs, and lets a test wait until the app's calls have answered.
 */
public class ServerRule extends ExternalResource {
    /**
     * The Robolectric application of the current test, the same object the app's own code gets as
     * its context.
     */
    public final Application app = RuntimeEnvironment.getApplication();
    public ApiServer server;
    /**
     * Filled from the server's logger thread by publish and read by smsCode, with no locking
     * between the two.
     */
    private final List<String> log = new ArrayList<>();
    private final Handler logHandler = new Handler() {
        @Override
        public void publish(LogRecord record) {
            log.add(record.getMessage());
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @Override
    protected void before() throws Exception {
        // The screens share the located and chosen positions through Constants: each test starts without them.
        Constants.LAT = Constants.LNG = Constants.SET_LAT = Constants.SET_LNG = "";
        Constants.City_Name = Constants.SET_City_Name = "";
        // Port 0 lets the system pick a free port, so server.url() is the only place the address
        // can be read.
        server = ApiServer.start(0);
        ApiServer.LOG.addHandler(logHandler);
        // Dropping the cached helper makes the next getInstance build a new one; by then the
        // property below points at this test's server.
        RetrofitHelper.destroy();
        System.setProperty("qtmaster.baseUrl", server.url());
    }

    @Override
    protected void after() {
        ApiServer.LOG.removeHandler(logHandler);
        RetrofitHelper.destroy();
        System.clearProperty("qtmaster.baseUrl");
        server.stop();
    }

    /** The last SMS code the server sent to this phone. */
    public String smsCode(String phone) {
        // Joins the whole log so one pattern can scan every message; \D* skips any text between
        // the colon and the six digits.
        Matcher m = Pattern.compile("SMS to " + phone + ": \\D*(\\d{6})").matcher(String.join("\n", log));
        String code = null;
        // Keeps the last match, so when a phone asked twice, the newer code wins.
        while (m.find()) {
            code = m.group(1);
        }
        // Fails the test outright when the server never logged a code for this phone.
        assertNotNull("no SMS sent to " + phone, code);
        return code;
    }

    /** Logs in through the server as the log-in screen does, and keeps the token and flag. */
    public void logIn(String phone) throws Exception {
        RetrofitHelper.getInstance(app).create().getCode(phone).execute();
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", smsCode(phone));
        String token = RetrofitHelper.getInstance(app).create().login(map).execute().body().getData().getToken();
        // Later calls carry the token stored under this key, as ServiceApiTest shows with getUser.
        PrefsUtil.putString(app, "token", token);
        PrefsUtil.putBoolean(app, "isLogin", true);
    }

    /** Runs the main looper until every call the app made has answered and its callback ran. */
    public void settle() {
        OkHttpClient client = RetrofitHelper.getInstance(app).getOkHttpClient();
        // Counts queued calls as well as running ones, because the dispatcher can hold a call in
        // its queue before a thread takes it up.
        BooleanSupplier noCalls = () -> client.dispatcher().runningCallsCount() == 0 && client.dispatcher().queuedCallsCount() == 0;
        // A callback may start the next call (a reload after a submit): wait again until none is left.
        do {
            waitFor(noCalls);
        } while (!noCalls.getAsBoolean());
    }

    /** Runs the main looper until the condition holds, for twenty seconds at most. */
    public void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        // Idling runs the callbacks that OkHttp threads posted to the main looper; the short sleep
        // gives those threads time to finish their network work in between.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The condition is read before a final idle, so callbacks posted just as the wait ended
        // still run, and a timeout fails with the timed out message.
        boolean met = condition.getAsBoolean();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", met);
    }
}
