/*
 * Covers the home tab of the main screen through ServerRule. It checks the worker id, the paused
 * status and the sign position with its city, with the sign set at the server before the screen
 * opens. It checks the service lists and counts for today and tomorrow, and that a row's button
 * switches to the orders tab. It checks that every shortcut opens the log-in screen while logged
 * out and its own screen once logged in.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ServerRule;
import com.quabetro.qtmaster.model.net.Constants;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.model.net.ServiceApi;
import com.quabetro.qtmaster.ui.MainActivity;
import com.quabetro.qtmaster.ui.home.activity.ConnectionPositionActivity;
import com.quabetro.qtmaster.ui.home.activity.MerchantActivity;
import com.quabetro.qtmaster.ui.home.activity.UserInfoActivity;
import com.quabetro.qtmaster.ui.home.activity.WithDrawHomeActivity;
import com.quabetro.qtmaster.ui.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

import app.common.PrefsUtil;

/** The home tab: worker id, status, sign position and city, the two days' services, the shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Settling first lets the startup requests finish. The home tab is fragment 0.
     */
    private HomeFragment open(MainActivity main) {
        rule.settle();
        return (HomeFragment) main.fragments.get(0);
    }

    @Test
    public void showsTheWorkerIdItsPausedStatusAndTheSignPositionWithItsCity() throws Exception {
        rule.logIn("13800138000");
        // The sign is sent to the server before MainActivity starts, so the home tab's first load
        // already returns it.
        ServiceApi api = RetrofitHelper.getInstance(rule.app).create();
        Map<String, String> sign = new HashMap<>();
        sign.put("position", "上海市 上海市 黄浦区 人民大道");
        sign.put("address", "人民广场");
        sign.put("service_radius", "5");
        sign.put("lat", "31.2317");
        sign.put("lng", "121.4726");
        api.setSign(sign).execute();
        HomeFragment home = open(Robolectric.buildActivity(MainActivity.class).setup().get());

        // The worker id is compared with the server's own answer, not with a fixed value.
        assertEquals(api.getOnlinestatus().execute().body().getData().getWorkerid(), home.binding.workerIdText.getText().toString());
        // No status change is made, so the tab shows the paused label. The background drawable is
        // created from the red breathing resource.
        assertEquals("已暂停接单", home.binding.statusText.getText().toString());
        assertEquals(R.drawable.breath_color_red, shadowOf(home.binding.statusBackground.getBackground()).getCreatedFromResId());
        assertEquals("人民广场", home.binding.titleText.getText().toString());
        // The city label is one field of the position text, shown inside parentheses with spaces.
        assertEquals("( 上海市 )", home.binding.cityText.getText().toString());
        // SET_LAT takes the sign's latitude as the text it was sent with.
        assertEquals("31.2317", Constants.SET_LAT);
        // The next start shows this city until the server answers.
        assertEquals("上海市", PrefsUtil.getString(rule.app, "city", ""));
    }

    @Test
    public void listsTodaysAndTomorrowsServicesAndTheRowButtonOpensTheOrdersTab() throws Exception {
        rule.logIn("13800138000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = open(main);
        LocalDate today = LocalDate.now();
        // The subtitle begins with today's month and day followed by a space, and the caption does
        // the same with tomorrow's.
        assertTrue(home.binding.subtitleText.getText().toString().startsWith(today.format(DateTimeFormatter.ofPattern("MM-dd "))));
        assertTrue(home.binding.captionText.getText().toString().startsWith(today.plusDays(1).format(DateTimeFormatter.ofPattern("MM-dd "))));
        // Each day shows a count of 2, taken from the orders the server holds for that day.
        assertEquals("2", home.binding.todayCountText.getText().toString());
        assertEquals("2", home.binding.tomorrowCountText.getText().toString());
        assertEquals("张女士", name(home, 0));

        // Tapping tomorrow's block replaces the adapter's data with tomorrow's two services.
        home.binding.tomorrowLayout.performClick();
        rule.settle();
        assertEquals(2, home.serverAdapter.getItemCount());
        assertEquals("王女士", name(home, 0));
        assertEquals("赵先生", home.serverAdapter.getData().get(1).getUsername());

        // A row's button makes fragment 2 the current and visible fragment and checks the orders
        // radio button.
        home.binding.recyclerView.getChildAt(0).findViewById(R.id.ctv_btn).performClick();
        rule.settle();
        assertSame(main.fragments.get(2), main.currentFragment);
        assertTrue(main.fragments.get(2).isVisible());
        assertTrue(main.viewBinding.radioOrders.isChecked());
    }

    @Test
    public void theShortcutsOpenTheirScreensOnlyOnceLoggedIn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = open(main);
        // The shortcuts and screens arrays run in parallel: shortcut i must open screens[i], and
        // the first two both open ConnectionPositionActivity.
        View[] shortcuts = {home.binding.infoLayout, home.binding.headerLayout, home.binding.toolbarLayout,
                home.binding.contentLayout, home.binding.bottomLayout};
        Class<?>[] screens = {ConnectionPositionActivity.class, ConnectionPositionActivity.class,
                UserInfoActivity.class, MerchantActivity.class, WithDrawHomeActivity.class};
        shadowOf(rule.app).clearNextStartedActivities();
        for (View shortcut : shortcuts) {
            // The toast record is reset on each pass, so a toast left by the previous shortcut
            // cannot satisfy the check.
            ShadowToast.reset();
            shortcut.performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(rule.app).getNextStartedActivity().getComponent().getClassName());
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        }
        // Logging in without reopening the screen still changes where the shortcuts go, so each
        // click checks the log-in state at that moment.
        rule.logIn("13800138000");
        for (int i = 0; i < shortcuts.length; i++) {
            shortcuts[i].performClick();
            assertEquals(screens[i].getName(), shadowOf(rule.app).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /**
     * getChildAt counts laid-out children, so the row index matches the adapter position only
     * while the list is not scrolled.
     */
    private static String name(HomeFragment home, int row) {
        return ((TextView) home.binding.recyclerView.getChildAt(row).findViewById(R.id.tv_user_name)).getText().toString();
    }
}
