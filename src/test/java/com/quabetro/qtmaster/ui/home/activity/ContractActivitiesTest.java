/*
 * Robolectric tests of the contract screens of a logged-in user. Joining shop 1 through the API
 * creates a contract. The home screen shows that contract's state, and the viewer shows its PDF.
 * The signing screen saves a drawn signature to a file and uploads it. Each test checks the
 * no-contract state first, then joins and compares the screen to the server's data.
 */
package com.quabetro.qtmaster.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.quabetro.qtmaster.ServerRule;
import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.model.net.ServiceApi;
import com.quabetro.qtmaster.ui.home.bean.ContractHomeBean;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;

import app.common.PrefsUtil;

/** The contract: its state (ContractHomeActivity), signing it (SignNameActivity), viewing it (SeeConTractActivity). */
@RunWith(RobolectricTestRunner.class)
public class ContractActivitiesTest {
    @Rule
    public ServerRule rule = new ServerRule();
    /**
     * Synchronous Retrofit interface, used to set up and read back server state directly instead
     * of through the screens.
     */
    private ServiceApi api;

    @Before
    public void logIn() throws Exception {
        // The log-in runs before every test, so the API instance is created with the stored
        // session.
        rule.logIn("13800138000");
        api = RetrofitHelper.getInstance(rule.app).create();
    }

    /**
     * Returns the server's signManage data after joining, so asserts compare the screen against
     * the same contract the server reports.
     */
    private ContractHomeBean joinShopOne() throws Exception {
        api.joinShop(Collections.singletonMap("shopid", "1")).execute();
        return api.signManage().execute().body().getData();
    }

    @Test
    public void contractHomeShowsTheContractAndLeadsToViewingAndSigning() throws Exception {
        // With no contract the empty view shows instead of the content.
        ContractHomeActivity none = Robolectric.buildActivity(ContractHomeActivity.class).setup().get();
        rule.settle();
        assertFalse(none.viewBinding.leftLayout.isShown());

        ContractHomeBean contract = joinShopOne();
        ContractHomeActivity activity = Robolectric.buildActivity(ContractHomeActivity.class).setup().get();
        rule.settle();
        assertEquals("洁净家政(国贸店)", activity.viewBinding.priceView.getText().toString());
        assertEquals("合同周期：" + contract.getBegin() + " 至 " + contract.getEnd(), activity.viewBinding.titleView.getText().toString());
        // Only the label and the leading digits of the year are checked, since the start time is
        // set by the server when the contract is created.
        assertTrue(activity.viewBinding.subtitleView.getText().toString().startsWith("发起时间：20"));
        assertEquals("待签约", activity.viewBinding.actionView.getText().toString());

        activity.viewBinding.leftLayout.performClick();
        Intent see = shadowOf(activity).getNextStartedActivity();
        assertEquals(SeeConTractActivity.class.getName(), see.getComponent().getClassName());
        // The shop name travels to the viewer as the title extra; the viewer test passes that
        // extra itself.
        assertEquals("洁净家政(国贸店)", see.getStringExtra("title"));
        activity.viewBinding.rightLayout.performClick();
        assertEquals(SignNameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The back icon inside the item layout finishes the home screen.
        activity.viewBinding.itemLayout.iconView.performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Sends one stroke: a down event at (20,20), two moves and an up event, each 20 ms apart, so
     * the pad has a path to draw. metaState 0 means no modifier keys.
     */
    private static void draw(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 120, 70, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 120, 70, 0));
    }

    @Test
    public void signingUploadsTheDrawingAndTheContractShowsSigned() throws Exception {
        joinShopOne();
        // The home controller is kept, so it can be paused and resumed after signing to reload the
        // contract state.
        ActivityController<ContractHomeActivity> home = Robolectric.buildActivity(ContractHomeActivity.class).setup();
        rule.settle();
        SignNameActivity activity = Robolectric.buildActivity(SignNameActivity.class).setup().get();
        draw(activity.viewBinding.signPad);
        assertFalse(activity.viewBinding.signPad.isEmpty());
        // clear empties the pad, so the saves below rely only on the strokes drawn after this.
        activity.viewBinding.clear.performClick();
        assertTrue(activity.viewBinding.signPad.isEmpty());

        // A drawing that cannot be saved (a file stands where its folder goes) is not sent.
        File folder = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Signatures");
        // createNewFile returns true only if nothing stood at that path yet. A plain file there
        // stops the signature folder from being made, so the save fails before any network call
        // and no settle is needed.
        assertTrue(folder.createNewFile());
        draw(activity.viewBinding.signPad);
        activity.viewBinding.save.performClick();
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        // The blocking file is removed so later saves can create the folder.
        assertTrue(folder.delete());

        // A failed upload (the log-in has lapsed) says so and signs nothing.
        String token = PrefsUtil.getString(rule.app, "token", "");
        PrefsUtil.putString(rule.app, "token", "");
        draw(activity.viewBinding.signPad);
        activity.viewBinding.save.performClick();
        rule.settle();
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Clears static state in RetrofitCallback left by the rejected call before the session is
        // restored.
        RetrofitCallback.resetLoginJumpFlag();

        PrefsUtil.putString(rule.app, "token", token);
        // The pad is not redrawn: the failed upload did not clear the drawing made before it, so
        // this save sends that same drawing.
        activity.viewBinding.save.performClick();
        rule.waitFor(activity::isFinishing);
        assertEquals("签约成功！", ShadowToast.getTextOfLatestToast());
        // The server now reports sign status 2, while the home screen below shows the signed
        // label.
        assertEquals(2, api.signManage().execute().body().getData().getSign_status());

        // pause then resume makes the home screen load again, picking up the new status; the sign
        // entry is hidden once the contract is signed.
        home.pause().resume();
        rule.settle();
        assertEquals("已签约", home.get().viewBinding.actionView.getText().toString());
        assertFalse(home.get().viewBinding.rightLayout.isShown());
    }

    @Test
    public void theContractShowsAsPdfWithItsTitleAndTheSignButton() throws Exception {
        // With no contract there is nothing to show and nothing to sign.
        SeeConTractActivity none = Robolectric.buildActivity(SeeConTractActivity.class).setup().get();
        rule.settle();
        assertFalse(none.viewBinding.pdfView.isShown());
        assertFalse(none.viewBinding.sign.isShown());

        ContractHomeBean contract = joinShopOne();
        Intent intent = new Intent(rule.app, SeeConTractActivity.class).putExtra("title", "洁净家政(国贸店)");
        SeeConTractActivity activity = Robolectric.buildActivity(SeeConTractActivity.class, intent).setup().get();
        rule.settle();
        assertEquals("洁净家政(国贸店)", activity.viewBinding.titleLayout.titleView.getText().toString());
        assertTrue(activity.viewBinding.pdfView.isShown());
        // The viewer loads the contract file URL that the server returned on joining.
        assertEquals(contract.getFile(), activity.viewBinding.pdfView.url);
        assertTrue(activity.viewBinding.sign.isShown());
        activity.viewBinding.sign.performClick();
        assertEquals(SignNameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
