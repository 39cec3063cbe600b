/*
 * Robolectric tests of the service-position screen. One test stores a sign position at the server
 * before opening the screen. It then checks the address text, the map camera and the radius
 * circle, steps the radius up and down through the server, and sees a step below the minimum
 * refused. The other test uses an account with no position to check the prompt text, then stops
 * the server and checks how a failed reload is shown.
 */
package com.quabetro.qtmaster.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConnectionPositionActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void showsThePositionAndStepsTheRadiusNotBelowFive() throws Exception {
        rule.logIn("13800138000");
        // The position is stored at the server before the screen is built, because the screen
        // reads it while it is created.
        PositionTests.setSignAtServer(rule.app, "北京市 东城区 东长安街", "天安门广场", "39.9055", "116.3976");
        PositionTests.grantLocation(rule.app);
        ConnectionPositionActivity activity = Robolectric.buildActivity(ConnectionPositionActivity.class).setup().get();
        rule.settle();
        assertEquals("北京市 东城区 东长安街 天安门广场", activity.viewBinding.footerText.getText().toString());
        // The radius is shown in kilometres, while the circle is set in metres: 5 km gives 5000,
        // and 6 km gives 6000.
        assertEquals("5", activity.viewBinding.titleText.getText().toString());
        // The map looks at the sign position, circled by the radius.
        assertEquals(39.9055, activity.tencentMap.cameraPosition.target.latitude, 1e-9);
        assertEquals(116.3976, activity.radiusCircle.center.longitude, 1e-9);
        assertEquals(5000, activity.radiusCircle.radius, 0);

        // The add button sends the new radius to the server; the server value, the label and the
        // circle are all read only after settle.
        activity.findViewById(R.id.radius_add_tv).performClick();
        rule.settle();
        assertEquals(6, PositionTests.signAtServer(rule.app).getService_radius());
        assertEquals("6", activity.viewBinding.titleText.getText().toString());
        assertEquals(6000, activity.radiusCircle.radius, 0);

        activity.findViewById(R.id.radius_del_tv).performClick();
        rule.settle();
        assertEquals("5", activity.viewBinding.titleText.getText().toString());
        // Pressing delete at 5 is refused with a toast and no update, so the server still holds 5
        // afterwards.
        activity.findViewById(R.id.radius_del_tv).performClick();
        rule.settle();
        assertEquals("服务半径不能小于5公里", ShadowToast.getTextOfLatestToast());
        assertEquals(5, PositionTests.signAtServer(rule.app).getService_radius());

        activity.findViewById(R.id.update_btn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SetConnectionPositionActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void promptsWithoutAPositionAndShowsTheErrorWhenTheCallFails() throws Exception {
        // This is a different account, and the server holds no sign position for it.
        rule.logIn("13800138001");
        ActivityController<ConnectionPositionActivity> controller = Robolectric.buildActivity(ConnectionPositionActivity.class).setup();
        rule.settle();
        assertEquals("请选择接单位置", controller.get().viewBinding.footerText.getText().toString());

        // With the server stopped, pause then resume makes the screen load again, so the
        // failing-call path runs against a screen that has already loaded once.
        rule.server.stop();
        controller.pause().resume();
        rule.settle();
        assertFalse(controller.get().viewBinding.mapView.isShown());
    }
}
