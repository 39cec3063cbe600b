/*
 * Robolectric tests of the launch screen, run on both of its start paths. On a first start the
 * privacy dialog opens, and its content text opens a policy dialog on top of it. Closing the
 * policy dialog returns to the privacy dialog, and cancelling that one finishes the activity
 * without storing agreement or starting another screen. On a later start the agreement flag is
 * already stored, so no dialog shows; the title counts down, and tapping it opens the main screen
 * once.
 */
package com.quabetro.qtmaster.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.quabetro.qtmaster.MyApp;
import com.quabetro.qtmaster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import app.common.PrefsUtil;

/** The launch job; agreeing and the countdown into the main screen run in StartTest. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void firstStartShowsThePolicyAndCancelLeaves() {
        // setup() runs create, start and resume, so any dialog the activity shows on launch is
        // already up when get() returns. Fresh preferences hold no agreement flag, which is why
        // the privacy dialog appears.
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        // Clicking the content text opens a second dialog, so the next getLatestDialog returns the
        // policy dialog and not the privacy one.
        privacy.findViewById(R.id.tvContent).performClick();
        Dialog policy = ShadowDialog.getLatestDialog();
        assertEquals("隐私政策", ((TextView) policy.findViewById(R.id.tvAgreement)).getText().toString());
        assertEquals("https://policy.example/page/page.html",
                shadowOf((WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl());
        policy.findViewById(R.id.btnClose).performClick();
        assertFalse(policy.isShowing());
        assertTrue(privacy.isShowing());

        // Cancel is clicked while the privacy dialog is showing again, which checks that the
        // policy dialog did not replace it.
        privacy.findViewById(R.id.btnCancel).performClick();
        assertTrue(activity.isFinishing());
        // Reading with a default of false passes both when the key is absent and when it was
        // stored as false; it fails only if cancelling stored true.
        assertFalse(PrefsUtil.getBoolean(activity, "isPrivacyAgreement", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aLaterStartCountsDownAndTheCountdownSkips() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        PrefsUtil.putBoolean(app, "isPrivacyAgreement", true);
        // The app starts the SDKs itself once the flag is kept.
        app.onCreate();
        // This is a bounded busy wait of up to ten seconds for any log under the tag MyApp, since
        // the startup work may log off the main thread. The assert after the loop fails the test
        // if that log never appears.
        long end = System.currentTimeMillis() + 10_000;
        while (ShadowLog.getLogsForTag("MyApp").isEmpty() && System.currentTimeMillis() < end) {
            Thread.yield();
        }
        assertFalse(ShadowLog.getLogsForTag("MyApp").isEmpty());

        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // idleFor advances the paused main looper's clock by 1.5 s and runs every countdown tick
        // posted in that span before the title is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("跳过(03s)", activity.viewBinding.titleText.getText().toString());
        activity.viewBinding.titleText.performClick();
        // getNextStartedActivity consumes the queued intent, so the null check after the extra
        // five seconds sees only screens opened after the skip.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The skipped countdown opens nothing more.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
