/*
 * Tests the sign-in screen that starts a service. First the order is prepared on the server
 * through the API: one new order is set off and then marked as arrived. The screen is built with
 * the extras a real launch passes. Submitting is checked against the two local rules, a selfie
 * first and then three site photos. After the final submit, the order appears in the in-service
 * list with service status 3.
 */
package com.quabetro.qtmaster.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quabetro.qtmaster.ServerRule;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.model.net.ServiceApi;
import com.quabetro.qtmaster.ui.order.bean.OrderListResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StartSignActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Turns alternating key and value arguments into a map. An odd count throws
     * ArrayIndexOutOfBoundsException on the last key, and a repeated key keeps its later value.
     */
    private static Map<String, String> params(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return map;
    }

    @Test
    public void signsInWithASelfieAndThreeSitePhotos() throws Exception {
        rule.logIn("13800138000");
        ServiceApi api = RetrofitHelper.getInstance(rule.app).create();
        // A new order, set off and arrived as the orders tab's slider does.
        String orderId = api.getOrderList(params("status", "1")).execute().body().getData().get(0).getOrderid();
        // The two status calls have to run in this order, status 1 and then status 2, to bring the
        // order to the point where signing in applies.
        api.setServerStatus(params("orderid", orderId, "status", "1")).execute();
        api.setServerStatus(params("orderid", orderId, "status", "2")).execute();

        // Passes the title, status 3, signType 1 and the order id as extras. The screen shows its
        // title from these extras before any call.
        StartSignActivity activity = Robolectric.buildActivity(StartSignActivity.class,
                new Intent(rule.app, StartSignActivity.class).putExtra("title", "开始服务")
                        .putExtra("status", 3).putExtra("signType", 1).putExtra("orderId", orderId)).setup().get();
        assertEquals("开始服务", activity.viewBinding.titleLayout.titleView.getText().toString());

        // Submit is refused until the selfie and all three site photos are uploaded.
        activity.viewBinding.btn.performClick();
        assertEquals("请上传自拍头像", ShadowToast.getTextOfLatestToast());
        // Picks pictures into layout4 and then layouts 1 and 3, settling after each upload.
        PhotoPick.pick(activity, activity.viewBinding.layout4);
        rule.settle();
        PhotoPick.pick(activity, activity.viewBinding.layout1);
        rule.settle();
        PhotoPick.pick(activity, activity.viewBinding.layout3);
        rule.settle();
        activity.viewBinding.btn.performClick();
        // At this point layout4 has passed the first check, but only two of the site photo layouts
        // are filled, so the count check refuses.
        assertEquals("请上传3张服务环境图片", ShadowToast.getTextOfLatestToast());
        PhotoPick.pick(activity, activity.viewBinding.layout2);
        rule.settle();

        activity.viewBinding.btn.performClick();
        rule.settle();
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // Looks through the status "2" list for this order and returns once its service status is
        // 3. Reaching the end of the loop means it was not found.
        for (OrderListResponse order : api.getOrderList(params("status", "2")).execute().body().getData()) {
            if (order.getOrderid().equals(orderId)) {
                assertEquals(3, order.getServicestatus());
                return;
            }
        }
        throw new AssertionError("order " + orderId + " not in service");
    }
}
