/*
 * Drives LoginActivity from the privacy link through the SMS code request to a finished log-in
 * against ServerRule. The order matters: the phone number must be in secondInput before firstLabel
 * asks for a code, and rule.settle() must run before rule.smsCode can return the issued code. The
 * test then checks three outcomes in turn: a refusal before any call, a refusal by the server, and
 * success.
 */
package com.quabetro.qtmaster.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.quabetro.qtmaster.ServerRule;
import com.quabetro.qtmaster.ui.wd.activity.YsZcActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.common.PrefsUtil;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void logsInWithTheSmsCodeAndKeepsTheToken() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.viewBinding.hintText.performClick();
        // getNextStartedActivity pops the intent that the click on hintText started.
        assertEquals(YsZcActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.viewBinding.secondInput.setText("13800138000");
        activity.viewBinding.firstLabel.performClick();
        rule.settle();
        // A trailing "0" makes a code the server never issued, giving the wrong-code case below.
        activity.viewBinding.firstInput.setText(rule.smsCode("13800138000") + "0");

        // Without the privacy box the log-in is refused before any call.
        activity.viewBinding.submitButton.performClick();
        assertEquals("请阅读并同意隐私政策", ShadowToast.getTextOfLatestToast());

        // A wrong code is refused by the server: nothing is kept and the screen stays.
        activity.viewBinding.checkBox.setChecked(true);
        activity.viewBinding.submitButton.performClick();
        rule.settle();
        // The default of false means a key that was never written also reads as logged out.
        assertFalse(PrefsUtil.getBoolean(activity, "isLogin", false));
        assertFalse(activity.isFinishing());

        activity.viewBinding.firstInput.setText(rule.smsCode("13800138000"));
        activity.viewBinding.submitButton.performClick();
        rule.settle();
        assertTrue(PrefsUtil.getBoolean(activity, "isLogin", false));
        assertFalse(PrefsUtil.getString(activity, "token", "").isEmpty());
        // Finishing shows the screen closed only after the correct code.
        assertTrue(activity.isFinishing());
    }
}
