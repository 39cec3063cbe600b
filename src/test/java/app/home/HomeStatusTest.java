/*
 * Tests the home tab's status button. Logged out, it opens LoginActivity and shows a log-in toast.
 * Logged in, it shows StatusDialog, and choosing its start option shows the online label and the
 * city, sets the server's status to 2, and dismisses the dialog.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.quabetro.qtmaster.ServerRule;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.MainActivity;
import com.quabetro.qtmaster.ui.login.LoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.dialog.StatusDialog;

/** The home tab's status button: the log-in gate, and StatusDialog's choices. */
@RunWith(RobolectricTestRunner.class)
public class HomeStatusTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void theHomeStatusButtonAsksALoggedOutUserToLogIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        rule.settle();
        // Clearing the recorded launches leaves the one from the click, not those made at startup,
        // as the next started activity.
        shadowOf(rule.app).clearNextStartedActivities();
        ((HomeFragment) main.fragments.get(0)).binding.actionButton.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(rule.app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void itsChoicesChangeTheOnlineStatus() throws Exception {
        rule.logIn("13800138000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        rule.settle();
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        home.binding.actionButton.performClick();
        rule.settle();
        // The dialog is looked up by its tag in the fragment's child FragmentManager, so the home
        // fragment shows it, not the activity.
        StatusDialog dialog = (StatusDialog) home.getChildFragmentManager().findFragmentByTag("statusDialogFragment");
        dialog.binding.startText.performClick();
        rule.settle();
        assertEquals("在线", home.binding.statusText.getText().toString());
        assertEquals(View.VISIBLE, home.binding.cityText.getVisibility());
        // A fresh request reads the server's status back, so the change is checked there and not
        // just on screen.
        assertEquals(2, RetrofitHelper.getInstance(main).create().getOnlinestatus().execute().body().getData().getOnline_status());
        // Dismissal may still be in progress, so either being removed or no longer added counts as
        // dismissed.
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
    }
}
