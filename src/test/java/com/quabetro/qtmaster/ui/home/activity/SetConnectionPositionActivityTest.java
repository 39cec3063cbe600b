/*
 * Tests the connection position screen against the server that ServerRule serves. Each test first
 * shapes the platform's location state through PositionTests: permission, a last known fix, or no
 * fix at all. It also seeds sign positions on the server, then builds the screen and drives it.
 * The tests cover four things: asking for permission through AndPermission's bridge,
 * reverse-geocoding the fix into the button text, keyword search, and the position history list.
 * Each result is checked on the server with signAtServer, and in one case on the static
 * Constants.SET_LAT.
 */
package com.quabetro.qtmaster.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ServerRule;
import com.quabetro.qtmaster.model.net.Constants;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.yanzhenjie.permission.bridge.BridgeActivity;
import com.yanzhenjie.permission.bridge.BridgeService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetConnectionPositionActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Reads the text of a child view that is found by id inside a row view that is already laid
     * out.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void locatesSearchesAndChoosesThePosition() throws Exception {
        rule.logIn("13800138000");
        // The fix has to be placed before the screen is built, because the screen asks for the
        // location while it starts.
        PositionTests.locateAt(rule.app, 39.9055, 116.3976);
        // Without the permission the screen explains why and asks through AndPermission's bridge.
        shadowOf(rule.app).setComponentNameAndServiceForBindService(new ComponentName(rule.app, BridgeService.class),
                Robolectric.setupService(BridgeService.class).onBind(new Intent()));
        // The permission has not been granted yet, so building the screen starts the bridge
        // activity instead of locating.
        SetConnectionPositionActivity activity = Robolectric.buildActivity(SetConnectionPositionActivity.class).setup().get();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity can still
        // take it below.
        rule.waitFor(() -> shadowOf(rule.app).peekNextStartedActivity() != null);
        // The screen's explanation dialog is present while the request is still pending.
        assertNotNull(activity.findViewById(R.id.content_msg));
        // The grant has to happen before the bridge reports back, so that the screen's next
        // permission check succeeds.
        PositionTests.grantLocation(rule.app);
        // Builds the bridge from the intent the screen started and finishes its request by hand.
        // The result arrays are empty, and the grant made just above is what lets the screen go on
        // to locate.
        Robolectric.buildActivity(BridgeActivity.class, shadowOf(rule.app).getNextStartedActivity()).setup().get()
                .onRequestPermissionsResult(1, new String[0], new int[0]);
        // Waits until the address looked up from the fix appears. settle() then lets any remaining
        // calls finish before the exact texts are compared.
        rule.waitFor(() -> activity.viewBinding.button.getText().toString().contains("天安门广场"));
        rule.settle();
        assertEquals("北京市 北京市 东城区 东长安街 天安门广场", activity.viewBinding.button.getText().toString());
        // The header shows the city part of the located address.
        assertEquals("北京市", activity.viewBinding.headerText.getText().toString());

        activity.viewBinding.input.setText("国贸");
        PositionTests.pressEnter(activity.viewBinding.input);
        rule.settle();
        // Once results arrive, the search history is hidden.
        assertFalse(activity.viewBinding.searchHistoryLayout.isShown());
        // row forces a layout because the results list has not been laid out yet.
        View first = PositionTests.row(activity.viewBinding.searchRecyclerView, 0);
        assertEquals("建国门外大街1号", text(first, R.id.tv_address));
        // Choosing a result saves it as the sign position and closes the screen. The server then
        // holds that result's place name as the address.
        first.performClick();
        rule.settle();
        assertTrue(activity.isFinishing());
        assertEquals("国贸大厦", PositionTests.signAtServer(rule.app).getAddress());
    }

    @Test
    public void historyIsChosenAndClearedAndTheLocatedPlaceIsSet() throws Exception {
        rule.logIn("13800138000");
        // Two positions are saved, one after the other. The later one becomes the current
        // position, and both are kept in the history.
        PositionTests.setSignAtServer(rule.app, "上海市 黄浦区 人民大道", "人民广场", "31.2317", "121.4726");
        PositionTests.setSignAtServer(rule.app, "北京市 东城区 东长安街", "天安门广场", "39.9055", "116.3976");
        PositionTests.grantLocation(rule.app);
        // The located fix lies away from both saved positions, so the footer choice below can be
        // told apart from the history entries.
        PositionTests.locateAt(rule.app, 39.9087, 116.4605);
        SetConnectionPositionActivity activity = Robolectric.buildActivity(SetConnectionPositionActivity.class).setup().get();
        rule.settle();
        // Row 1 holds the older entry, which shows that the history is listed newest first.
        View older = PositionTests.row(activity.viewBinding.keyboardList, 1);
        assertEquals("人民广场", text(older, R.id.ctv_adress));
        older.performClick();
        rule.settle();
        assertTrue(activity.isFinishing());
        // Choosing a history entry makes it the server's position again and closes the screen.
        assertEquals("上海市 黄浦区 人民大道", PositionTests.signAtServer(rule.app).getPosition());

        // A second screen is built, because the first one is finishing.
        activity = Robolectric.buildActivity(SetConnectionPositionActivity.class).setup().get();
        rule.settle();
        activity.viewBinding.clearText.performClick();
        rule.settle();
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.viewBinding.keyboardList.isShown());
        // Clearing empties the history on the server as well, not just the list on screen.
        assertTrue(RetrofitHelper.getInstance(rule.app).create().getSignHistory().execute().body().getData().isEmpty());

        // The footer sets the located place as the sign position.
        activity.viewBinding.footerText.performClick();
        rule.settle();
        assertTrue(activity.isFinishing());
        assertEquals("国贸大厦", PositionTests.signAtServer(rule.app).getAddress());
        // The chosen latitude is also kept as a string in the static Constants.SET_LAT, where it
        // stays set for the rest of the process.
        assertEquals("39.9087", Constants.SET_LAT);
    }

    @Test
    public void aFailedFixOrAnEmptySearchLeavesTheChosenPositionAlone() throws Exception {
        rule.logIn("13800138000");
        PositionTests.setSignAtServer(rule.app, "上海市 黄浦区 人民大道", "人民广场", "31.2317", "121.4726");
        PositionTests.grantLocation(rule.app);
        // A null latitude means the platform has no fix, so locating fails.
        PositionTests.locateAt(rule.app, null, 0);
        SetConnectionPositionActivity activity = Robolectric.buildActivity(SetConnectionPositionActivity.class).setup().get();
        rule.settle();
        assertEquals("无法获取位置", activity.viewBinding.button.getText().toString());

        activity.viewBinding.footerText.performClick();
        // With no fix, the footer shows a toast, and the position is left alone.
        assertEquals("获取定位失败", ShadowToast.getTextOfLatestToast());
        PositionTests.pressEnter(activity.viewBinding.input);
        // Pressing enter on an empty input is refused locally with a toast.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // Settling afterwards lets any call that had been started finish, so the checks below
        // would catch a change that was made anyway.
        rule.settle();
        assertFalse(activity.isFinishing());
        assertEquals("人民广场", PositionTests.signAtServer(rule.app).getAddress());
    }
}
