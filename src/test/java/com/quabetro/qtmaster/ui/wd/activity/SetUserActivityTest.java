/*
 * Covers two SetUserActivity actions. The cache test writes a file into the cache directory before
 * the activity starts, so the size shown at startup is not zero, and the clear action must both
 * delete the file and reset the label. The account-cancel test checks the logged-out toast first.
 * It then logs in and cycles the activity through pause and resume before the same click, checks
 * that an empty reason is refused, and sends a reason. Finally it confirms the session is wiped
 * locally and that the server no longer accepts the old token.
 */
package com.quabetro.qtmaster.ui.wd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ServerRule;
import com.quabetro.qtmaster.model.net.RetrofitHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.common.PrefsUtil;

@RunWith(RobolectricTestRunner.class)
public class SetUserActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void showsTheCacheSizeAndClearsIt() throws Exception {
        File cached = new File(rule.app.getCacheDir(), "picked.jpg");
        // 8192 zero bytes add 8 KB, enough to make the shown size non-zero whatever else the cache
        // holds.
        Files.write(cached.toPath(), new byte[8192]);
        SetUserActivity activity = Robolectric.buildActivity(SetUserActivity.class).setup().get();
        // Only inequality is asserted, because the exact label depends on every file in the cache.
        assertNotEquals("0KB", activity.viewBinding.dateText.getText().toString());

        activity.viewBinding.dateTextLayout.performClick();
        // The file itself must be gone, not only the label reset.
        assertFalse(cached.exists());
        assertEquals("0KB", activity.viewBinding.dateText.getText().toString());
    }

    @Test
    public void accountCancelTakesAReasonAndLogsOut() throws Exception {
        ActivityController<SetUserActivity> controller = Robolectric.buildActivity(SetUserActivity.class).setup();
        SetUserActivity activity = controller.get();
        // Logged out: no dialog, a toast.
        activity.viewBinding.textTypeLayout.performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        rule.logIn("13800138000");
        // The token is kept now so it can be sent again after the cancel.
        String token = PrefsUtil.getString(activity, "token", "");
        controller.pause().resume();
        activity.viewBinding.textTypeLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty reason is refused and the dialog stays.
        dialog.findViewById(R.id.btn_confirm).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_input)).setText("不再接单");
        dialog.findViewById(R.id.btn_confirm).performClick();
        rule.settle();
        // The default of true makes this fail if the key were missing, so it proves false was
        // written.
        assertFalse(PrefsUtil.getBoolean(activity, "isLogin", true));
        // The default "x" makes this prove an empty token was stored, not that the key is absent.
        assertEquals("", PrefsUtil.getString(activity, "token", "x"));
        assertTrue(activity.isFinishing());
        // The server has dropped the token.
        PrefsUtil.putString(activity, "token", token);
        // execute() is synchronous; putting the old token back and getting code 401 shows the
        // server refuses it.
        assertEquals(401, RetrofitHelper.getInstance(activity).create().getUser().execute().body().getCode());
    }
}
