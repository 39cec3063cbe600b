/*
 * Turns Retrofit's asynchronous enqueue into a blocking step for each test: run enqueues with a
 * RetrofitCallback that fills a Result, then idles the main looper through rule.waitFor until one
 * of the callbacks has set done. ok requires onSuccess and returns the data; error requires
 * onError and returns its ApiException, whose code carries the server's status. A Subscriber
 * registered on the default EventBus counts the BaseEvents the callback posts.
 */
package com.quabetro.qtmaster.model.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.quabetro.qtmaster.ServerRule;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import app.base.BaseEvent;
import app.common.PrefsUtil;
import retrofit2.Call;

/**
 * The network layer's own code against the stand-in server (its base URL set by ServerRule): the
 * log-in and the token header that later calls carry, and RetrofitCallback's success, error and
 * log-out paths.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceApiTest {

    @Rule
    public ServerRule rule = new ServerRule();
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceApi api;

    @Before
    public void setUp() {
        api = RetrofitHelper.getInstance(app).create();
    }

    @Test
    public void logInWithSmsCode() {
        // getCode succeeds with no data, and a wrong code is refused with 400 before the logged
        // code is used.
        assertNull(ok(api.getCode("13800138000")));
        assertEquals(400, error(api.login(params("phone", "13800138000", "code", "000000x"))).getCode());

        String token = ok(api.login(params("phone", "13800138000", "code", rule.smsCode("13800138000")))).getToken();
        // Once the token is stored, getUser succeeds, so later calls send the stored token.
        PrefsUtil.putString(app, "token", token);
        assertEquals("13800138000", ok(api.getUser()).getUser().getName());
    }

    @Test
    public void authFailurePostsLogOutAndOpensLogInOnce() {
        Subscriber subscriber = new Subscriber();
        EventBus.getDefault().register(subscriber);
        try {
            // The jump flag is static and an earlier test may have set it; resetting it lets the
            // first 401 open the log-in screen.
            RetrofitCallback.resetLoginJumpFlag();
            assertEquals(401, error(api.getOnlinestatus()).getCode());
            Intent login = shadowOf(app).getNextStartedActivity();
            assertEquals("com.quabetro.qtmaster.ui.login.LoginActivity", login.getComponent().getClassName());
            // A second 401 still posts an event but opens nothing, because the flag is already
            // set; that gives two events and only one start.
            assertEquals(401, error(api.getOrderList(params("status", "1"))).getCode());
            assertNull(shadowOf(app).getNextStartedActivity());
            assertEquals(2, subscriber.events);
            // After another reset, the next 401 opens the log-in screen again.
            RetrofitCallback.resetLoginJumpFlag();
            error(api.getOnlinestatus());
            assertNotNull(shadowOf(app).getNextStartedActivity());
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    // ---- helpers

    public static class Subscriber {
        /**
         * One count per BaseEvent delivered; the test expects one event per 401.
         */
        int events;

        @Subscribe
        public void onEvent(BaseEvent event) {
            events++;
        }
    }

    /**
     * done marks that a callback ran at all, because data is null after a success without data, as
     * getCode's is, and error is null on success.
     */
    private static class Result<T> {
        boolean done;
        T data;
        ApiException error;
    }

    private <T> Result<T> run(Call<BaseResponse<T>> call) {
        Result<T> result = new Result<>();
        call.enqueue(new RetrofitCallback<T>() {
            @Override
            public void onSuccess(T data) {
                result.data = data;
                result.done = true;
            }

            @Override
            public void onError(ApiException e) {
                result.error = e;
                result.done = true;
            }
        });
        // waitFor idles the main looper so the callback can run, and fails after twenty seconds if
        // neither callback has.
        rule.waitFor(() -> result.done);
        return result;
    }

    private <T> T ok(Call<BaseResponse<T>> call) {
        Result<T> result = run(call);
        if (result.error != null) {
            fail("onError " + result.error.getCode() + " " + result.error.getMessage());
        }
        return result.data;
    }

    private ApiException error(Call<? extends BaseResponse<?>> call) {
        // Any BaseResponse call is run as one of Object, since only the error is read.
        @SuppressWarnings("unchecked")
        Result<?> result = run((Call<BaseResponse<Object>>) call);
        assertNotNull("expected onError", result.error);
        return result.error;
    }

    private static Map<String, String> params(String... pairs) {
        Map<String, String> map = new HashMap<>();
        // Arguments pair up as key then value; an odd count throws on the missing value.
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
