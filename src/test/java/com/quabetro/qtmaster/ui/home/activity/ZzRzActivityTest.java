/*
 * Exercises ZzRzActivity under Robolectric against the ServerRule server. The first test logs in,
 * tries the type-3 slot with a picture that has no file path and then with a readable one, and
 * checks the status text and the records the server now holds. The second opens the screen logged
 * out, so the first load is refused. rule.settle() follows every step that starts network work, so
 * the assertions see finished calls.
 */
package com.quabetro.qtmaster.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.quabetro.qtmaster.ServerRule;
import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.home.bean.ZzResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZzRzActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void uploadsACertificateAndShowsItsReview() throws Exception {
        rule.logIn("13800138000");
        ZzRzActivity activity = Robolectric.buildActivity(ZzRzActivity.class).setup().get();
        rule.settle();

        // A picture from a provider that gives no file path fails as an unreadable one.
        PhotoPick.pickWithoutPath(activity, activity.viewBinding.type3Button);
        // The failed pick must not leave a loading dialog open.
        assertFalse(activity.loadingDialog.isShowing());
        PhotoPick.pick(activity, activity.viewBinding.type3Button);
        rule.settle();
        assertEquals("审核已通过：有效健康证", activity.viewBinding.type3Status.getText().toString());

        // execute() runs synchronously through the same Retrofit service, reading the server's
        // records without going through the screen.
        List<ZzResponse> held = RetrofitHelper.getInstance(rule.app).create().getZz().execute().body().getData();
        assertEquals(1, held.size());
        // Type 3 matches the type3Button slot, and status 3 goes with the review text asserted
        // above.
        assertEquals(3, held.get(0).getType());
        assertEquals(3, held.get(0).getStatus());
    }

    @Test
    public void aFailedLoadShowsTheErrorView() {
        // Not logged in: the server refuses getZz.
        ZzRzActivity activity = Robolectric.buildActivity(ZzRzActivity.class).setup().get();
        rule.settle();
        // The state layout's first child is taken as the content and its last child as the error
        // view.
        View content = activity.viewBinding.stateLayout.getChildAt(0);
        View error = activity.viewBinding.stateLayout.getChildAt(activity.viewBinding.stateLayout.getChildCount() - 1);
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(View.VISIBLE, error.getVisibility());
        // The flag reset is static, so state left by the refused call does not reach later tests
        // in the same run.
        RetrofitCallback.resetLoginJumpFlag();
    }
}
