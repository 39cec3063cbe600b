package com.quabetro.qtmaster.model.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.quabetro.qtmaster.ServerRule;
import com.quabetro.qtmaster.ui.home.bean.HomeServerListRequest;
import com.quabetro.qtmaster.ui.order.bean.OrderListResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.BaseEvent;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

/**
 * The network layer against the stand-in server, called as the screens call it: the log-in gate of
 * RetrofitCallback, and the order calls of the orders tab (depart, arrive, start and finish sign-in).
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceApiTest {

    private static final byte[] PNG = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13};

    @Rule
    public ServerRule rule = new ServerRule();
    private final Application app = RuntimeEnvironment.getApplication();
    private ServiceApi api;

    @Before
    public void setUp() {
        api = RetrofitHelper.getInstance(app).create();
    }

    @Test
    public void authFailurePostsLogOutAndOpensLogInOnce() {
        Subscriber subscriber = new Subscriber();
        EventBus.getDefault().register(subscriber);
        try {
            RetrofitCallback.resetLoginJumpFlag();
            assertEquals(401, error(api.getOnlinestatus()).getCode());
            Intent login = shadowOf(app).getNextStartedActivity();
            assertEquals("com.quabetro.qtmaster.ui.login.LoginActivity", login.getComponent().getClassName());
            assertEquals(401, error(api.getOrderList(params("status", "1"))).getCode());
            assertNull(shadowOf(app).getNextStartedActivity());
            assertEquals(2, subscriber.events);
            RetrofitCallback.resetLoginJumpFlag();
            error(api.getOnlinestatus());
            assertNotNull(shadowOf(app).getNextStartedActivity());
        } finally {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    @Test
    public void ordersAndHomeServices() throws Exception {
        rule.logIn("13800138003");
        List<HomeServerListRequest> home = ok(api.getHomeServerList());
        assertEquals(2, home.get(0).getCount());
        String orderId = home.get(0).getList().get(0).getOrderid();
        assertNotNull(ok(api.setServerStatus(params("orderid", orderId, "status", "1"))));
        assertNotNull(ok(api.setServerStatus(params("orderid", orderId, "status", "2"))));
        List<OrderListResponse> going = ok(api.getOrderList(params("lat", "39.9087", "lng", "116.4605", "status", "2")));
        assertEquals(orderId, going.get(0).getOrderid());
        assertEquals("0.0km", going.get(0).getDistance());

        Map<String, String> sign = params("orderid", orderId, "status", "3", "type", "1", "avatar", upload(),
                "environment", "[\"" + upload() + "\",\"" + upload() + "\",\"" + upload() + "\"]");
        assertNotNull(ok(api.startSign(sign)));
        sign.put("status", "4");
        sign.put("type", "2");
        assertNotNull(ok(api.startSign(sign)));
        assertEquals(2, ok(api.getOrderList(params("lat", "", "lng", "", "status", "3"))).size());
        assertEquals(1, ok(api.getHomeServerList()).get(0).getCount());
    }

    // ---- helpers

    public static class Subscriber {
        int events;

        @Subscribe
        public void onEvent(BaseEvent event) {
            events++;
        }
    }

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
        @SuppressWarnings("unchecked")
        Result<?> result = run((Call<BaseResponse<Object>>) call);
        assertNotNull("expected onError", result.error);
        return result.error;
    }

    private String upload() {
        MultipartBody.Part file = MultipartBody.Part.createFormData("image", "photo.png", RequestBody.create(MediaType.parse("image/png"), PNG));
        return ok(api.uploadImg(RequestBody.create(MediaType.parse("text/plain"), "sign"), file));
    }

    private static Map<String, String> params(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
