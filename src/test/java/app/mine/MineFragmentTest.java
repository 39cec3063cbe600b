/*
 * Covers the Mine tab of the main screen through ServerRule. Logged out, the worker rows lead to
 * the log-in screen while the service row dials. Logged in, each row opens its own screen with its
 * extras, and the privacy row's screen loads its page. Logging out clears the local log-in state,
 * and the server then rejects the old token.
 */
package app.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ServerRule;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.MainActivity;
import com.quabetro.qtmaster.ui.home.activity.MerchantActivity;
import com.quabetro.qtmaster.ui.home.activity.UserInfoActivity;
import com.quabetro.qtmaster.ui.home.activity.WithDrawHomeActivity;
import com.quabetro.qtmaster.ui.login.LoginActivity;
import com.quabetro.qtmaster.ui.wd.activity.SetUserActivity;
import com.quabetro.qtmaster.ui.wd.activity.YsZcActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.common.PrefsUtil;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * The main field is kept so the logged-in part of a test can switch tabs on the same screen.
     */
    private MainActivity main;

    /** Opens the app's main screen on the Mine tab. */
    private MineFragment openMine() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking this radio button opens the Mine tab, which is fragment 3. Clearing launches
        // afterwards means that each click reports only what it started itself.
        main.viewBinding.radioMine.performClick();
        rule.settle();
        shadowOf(rule.app).clearNextStartedActivities();
        return (MineFragment) main.fragments.get(3);
    }

    /**
     * Returns the next recorded launch. If the click started nothing this is null, and assertOpens
     * then fails with a NullPointerException.
     */
    private Intent click(View row) {
        row.performClick();
        return shadowOf(rule.app).getNextStartedActivity();
    }

    private static void assertOpens(Class<? extends Activity> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void rowsOpenTheirScreensBehindTheLogIn() throws Exception {
        MineFragment mine = openMine();
        // Logged out, the title shows the not-logged-in label and the detail shows the version
        // text.
        assertEquals("未登录", mine.binding.titleText.getText().toString());
        assertEquals("v1.0", mine.binding.detailText.getText().toString());
        // Logged out: the worker's rows go to the log-in screen; the log-in row too.
        assertOpens(LoginActivity.class, click(mine.binding.withdrawLayout));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertOpens(LoginActivity.class, click(mine.binding.loginLayout));
        // The customer line needs no log-in.
        Intent dial = click(mine.binding.serviceLayout);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());

        rule.logIn("13800138000");
        // Switching to another tab and back makes the Mine tab show the log-in that happened after
        // it was first opened.
        main.viewBinding.radioHome.performClick();
        main.viewBinding.radioMine.performClick();
        rule.settle();
        shadowOf(rule.app).clearNextStartedActivities();
        assertEquals("13800138000", mine.binding.titleText.getText().toString());
        assertOpens(UserInfoActivity.class, click(mine.binding.avatarLayout));
        assertOpens(WithDrawHomeActivity.class, click(mine.binding.withdrawLayout));
        assertOpens(MerchantActivity.class, click(mine.binding.merchantLayout));
        Intent settings = click(mine.binding.accountLayout);
        assertOpens(SetUserActivity.class, settings);
        // The settings screen receives the account name through the userName extra.
        assertEquals("13800138000", settings.getStringExtra("userName"));
        // The privacy screen is built from the click's own intent, so its title and the URL loaded
        // in its WebView are checked as that intent sets them up.
        YsZcActivity privacy = Robolectric.buildActivity(YsZcActivity.class, click(mine.binding.privacyLayout)).setup().get();
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.title)).getText().toString());
        assertEquals("https://policy.example/page/page.html", shadowOf(privacy.viewBinding.webView).getLastLoadedUrl());
    }

    @Test
    public void logOutForgetsTheLogInHereAndAtTheServer() throws Exception {
        rule.logIn("13800138000");
        // The token is saved before logging out so it can be tried against the server afterwards.
        String token = PrefsUtil.getString(rule.app, "token", "");
        MineFragment mine = openMine();
        assertEquals(View.GONE, mine.binding.loginLayout.getVisibility());
        mine.binding.logoutButton.performClick();
        // Logging out waits for the confirm button in the dialog that was just shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        rule.settle();
        // The defaults are the opposite of the expected values, true and "x", so a missing key
        // cannot make the check pass.
        assertFalse(PrefsUtil.getBoolean(rule.app, "isLogin", true));
        assertEquals("", PrefsUtil.getString(rule.app, "token", "x"));
        assertEquals("未登录", mine.binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, mine.binding.loginLayout.getVisibility());
        PrefsUtil.putString(rule.app, "token", token);
        // With the old token put back, the profile request gets code 401. Logging out therefore
        // also ended the session at the server, not only on the device.
        assertEquals(401, RetrofitHelper.getInstance(rule.app).create().getUser().execute().body().getCode());

        // A failed profile call shows the server's message.
        PrefsUtil.putBoolean(rule.app, "isLogin", true);
        // With isLogin set true again and the rejected token still stored, the profile call fails.
        // Its toast is checked only for the word for log-in.
        mine.loadUser();
        rule.settle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("登录"));
    }
}
