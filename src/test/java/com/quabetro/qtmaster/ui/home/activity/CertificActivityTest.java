/*
 * Robolectric tests of the certification screen. A user is logged in and the screen is opened with
 * an rzType extra. Each submit is refused with a field-specific toast until the name, the ID
 * number and three uploaded photos are all present. The stored record is then read back from the
 * server. Separate checks cover the toolbar back button, the log-out icon and the rzType 1 layout.
 */
package com.quabetro.qtmaster.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.quabetro.qtmaster.ServerRule;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.home.bean.GetCertificResponse;
import com.quabetro.qtmaster.ui.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.common.PrefsUtil;

/**
 * The ServerRule field gives each test its own app and server. After every action that makes a
 * network call, the test calls settle before reading the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Logs in before the activity is built, because the screen loads its data on creation. settle
     * runs before the activity is returned, so callers always see the state after that load.
     */
    private CertificActivity open(int rzType) throws Exception {
        rule.logIn("13800138000");
        CertificActivity activity = Robolectric.buildActivity(CertificActivity.class,
                new Intent(rule.app, CertificActivity.class).putExtra("rzType", rzType)).setup().get();
        rule.settle();
        return activity;
    }

    /**
     * Reads the latest toast, so a submit that shows no toast would leave the previous message
     * showing. Each expected message differs from the one before it, so a stale toast fails the
     * assert.
     */
    private void submitRefused(CertificActivity activity, String message) {
        activity.viewBinding.submitButton.performClick();
        rule.settle();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Submit checks its fields in a fixed order: name, ID number, real photo, portrait side,
     * emblem side. Each step fills exactly one field, so the next refusal message shows the check
     * moved on.
     */
    @Test
    public void certifiesWithNameIdNumberAndThreePhotos() throws Exception {
        CertificActivity activity = open(0);
        assertEquals("提交认证", activity.viewBinding.submitButton.getText().toString());

        // Each missing field or photo stops the submit with its own message.
        submitRefused(activity, "姓名不能为空");
        activity.viewBinding.nameEditText.setText("王小明");
        submitRefused(activity, "身份证号不能为空");
        activity.viewBinding.idCardEditText.setText("11010519491231002X");
        submitRefused(activity, "实拍照片不能为空");
        // A picture from a provider that gives no file path fails as an unreadable one.
        PhotoPick.pickWithoutPath(activity, activity.viewBinding.photoImage);
        // The loading dialog is not showing, which means the unreadable pick started no upload;
        // the real photo slot is still empty, and the next pick fills it.
        assertFalse(activity.loadingDialog.isShowing());
        PhotoPick.pick(activity, activity.viewBinding.photoImage);
        rule.settle();
        submitRefused(activity, "人像面照片不能为空");
        PhotoPick.pick(activity, activity.viewBinding.idFrontImage);
        rule.settle();
        submitRefused(activity, "国徽面照片不能为空");
        PhotoPick.pick(activity, activity.viewBinding.idBackImage);
        rule.settle();
        // Each image URL is set only after its upload returns, so all three are read after the
        // settle that follows the last pick.
        assertTrue(activity.realPhotoUrl.contains("/files/"));
        assertTrue(activity.idCardFrontUrl.contains("/files/"));
        assertTrue(activity.idCardBackUrl.contains("/files/"));

        // The agreement checkbox is ticked last. Every refusal above happened with it unticked, so
        // it is not part of the earlier field checks.
        activity.viewBinding.agreeCheckBox.setChecked(true);
        activity.viewBinding.submitButton.performClick();
        rule.settle();
        assertEquals("已认证", activity.viewBinding.submitButton.getText().toString());

        // MainActivity's check reads getcertific: status 4 no longer sends the user here.
        GetCertificResponse cert = RetrofitHelper.getInstance(rule.app).create().getcertific().execute().body().getData();
        assertEquals(4, cert.getStatus());
        assertEquals("王小明", cert.getName());
        assertEquals(1, cert.getIs_special());
        assertEquals(activity.idCardBackUrl, cert.getIDcardback());
    }

    @Test
    public void backLeavesTheAppAndTheLogOutIconSignsOut() throws Exception {
        // Not yet certified: the title bar's back leaves the app.
        CertificActivity activity = open(0);
        // rzType 0 is used here, and the back icon finishes the activity outright.
        activity.viewBinding.toolbarBinding.iconView.performClick();
        assertTrue(activity.isFinishing());

        // This second activity is built directly instead of through open(), so no second log-in
        // happens; the session from the first open is still stored.
        activity = Robolectric.buildActivity(CertificActivity.class,
                new Intent(rule.app, CertificActivity.class).putExtra("rzType", 0)).setup().get();
        activity.viewBinding.logoutImage.performClick();
        // The defaults true and "x" are chosen so an absent key would fail these asserts; they
        // pass only if log-out actually wrote false and an empty token.
        assertFalse(PrefsUtil.getBoolean(activity, "isLogin", true));
        assertEquals("", PrefsUtil.getString(activity, "token", "x"));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Opened from the profile (rzType 1), the screen has no log-out icon.
        activity = Robolectric.buildActivity(CertificActivity.class,
                new Intent(rule.app, CertificActivity.class).putExtra("rzType", 1)).setup().get();
        assertEquals(View.GONE, activity.viewBinding.logoutImage.getVisibility());
    }
}
