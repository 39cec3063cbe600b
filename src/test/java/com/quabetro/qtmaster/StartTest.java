/*
 * Runs the whole start-up path as one test, handing each step's started Intent to the next
 * Robolectric.buildActivity, because Robolectric only records started activities and does not
 * launch them. The welcome countdown is driven by moving the paused main looper's clock with
 * idleFor, so it runs without real waiting, while server calls are waited on with rule.settle.
 * Native graphics and a fixed 360 by 720dp xhdpi screen give every PNG the same pixel size.
 */
package com.quabetro.qtmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.ui.MainActivity;
import com.quabetro.qtmaster.ui.WelcomeActivity;
import com.quabetro.qtmaster.ui.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import app.common.PrefsUtil;

/**
 * The start, as a new user meets it, and the README's start command: starts the server stand-in,
 * lets Robolectric create MyApp and launch the manifest's launcher activity, agrees in the privacy
 * dialog, lets the countdown run into the main screen, logs in on the screen the app opens for a
 * logged-out user, and opens the four tabs. Each screen it reaches goes to target/screens/ as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Relative to the working directory the tests run in; snap creates it on first use.
     */
    private final File screens = new File("target/screens");

    @Test
    public void startsAndShowsTheFourTabs() throws Exception {
        // Statics outlive a test in Robolectric's sandbox: let this start open the log-in screen.
        RetrofitCallback.resetLoginJumpFlag();
        // The launcher comes from the manifest, and the cast below requires it to be
        // WelcomeActivity.
        Intent launch = rule.app.getPackageManager().getLaunchIntentForPackage(rule.app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Robolectric builds the manifest's Application class, so the rule's app is the same MyApp
        // instance.
        assertSame(MyApp.getInstance(), rule.app);
        WelcomeActivity welcome = (WelcomeActivity) Robolectric.buildActivity(launcher, launch).setup().get();

        // First start: the privacy dialog; agreeing keeps the flag and starts the countdown.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        snap(welcome, privacy, "1-privacy");
        privacy.findViewById(R.id.btnOK).performClick();
        assertTrue(PrefsUtil.getBoolean(welcome, "isPrivacyAgreement", false));
        // The SDKs were set up: push registration reports (to no push server here).
        assertTrue(ShadowLog.getLogsForTag("MyApp").stream().anyMatch(entry -> entry.msg.contains("register failed")));
        // 1.5 seconds later the title's prefix shows that the countdown has updated it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(welcome.viewBinding.titleText.getText().toString().startsWith("跳过(0"));
        snap(welcome, null, "2-countdown");
        // Four more seconds take the countdown past its end, so the welcome screen has started
        // MainActivity and is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(welcome.isFinishing());
        Intent toMain = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());

        // The main screen; its certification check finds nobody logged in, and the app opens the
        // log-in screen.
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class, toMain).setup();
        MainActivity main = mainController.get();
        // Waits for the check's call and its callback before looking for the started log-in
        // intent.
        rule.settle();
        Intent toLogin = shadowOf(rule.app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        login.viewBinding.secondInput.setText("13800138000");
        // Clicking firstLabel asks the server for a code; the server logs it, and smsCode reads it
        // back once settle returns.
        login.viewBinding.firstLabel.performClick();
        rule.settle();
        login.viewBinding.firstInput.setText(rule.smsCode("13800138000"));
        login.viewBinding.checkBox.setChecked(true);
        snap(login, null, "3-login");
        login.viewBinding.submitButton.performClick();
        // Waits for the log-in call and its callback, which finishes the log-in screen.
        rule.settle();
        assertTrue(login.isFinishing());

        // Back on the main screen, logged in: the four tabs.
        mainController.pause().resume();
        rule.settle();
        RadioButton[] tabs = {main.viewBinding.radioHome, main.viewBinding.radioBusy,
                main.viewBinding.radioOrders, main.viewBinding.radioMine};
        String[] names = {"4-home", "5-busy", "6-orders", "7-mine"};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].performClick();
            rule.settle();
            assertSame(main.fragments.get(i), main.currentFragment);
            // i == j holds only for the tab just clicked, so every other fragment must report that
            // it is not visible.
            for (int j = 0; j < tabs.length; j++) {
                assertEquals(i == j, main.fragments.get(j).isVisible());
            }
            snap(main, null, names[i]);
        }
        assertFalse(main.isFinishing());
    }

    /** Draws the activity's window, and the dialog over it when there is one, into a PNG. */
    private void snap(Activity activity, Dialog dialog, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // Ends running drawable state animations so the snapshot shows their final state.
        decor.jumpDrawablesToCurrentState();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // Nothing has laid the window out to the screen size, so it is measured and laid out to
        // exactly that size before drawing.
        layout(decor, width, height, View.MeasureSpec.EXACTLY);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null) {
            // Dims the activity with translucent black, as a dialog's scrim does, then centres the
            // dialog over it.
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            View dialogView = dialog.getWindow().getDecorView();
            // The dialog gets exactly 90% of the width and at most the screen height, so it wraps
            // its content vertically; at 720 px wide it is 648 px, placed 36 px from each side.
            layout(dialogView, (int) (width * 0.9f), height, View.MeasureSpec.AT_MOST);
            canvas.translate((width - dialogView.getWidth()) / 2f, (height - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
        }
        screens.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(screens, name + ".png"))) {
            // The quality value is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void layout(View view, int width, int height, int heightMode) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, heightMode));
        // Math.max keeps the height at least 1 px, so a view that measures empty still gets a
        // non-empty layout.
        view.layout(0, 0, view.getMeasuredWidth(), Math.max(view.getMeasuredHeight(), 1));
    }
}
