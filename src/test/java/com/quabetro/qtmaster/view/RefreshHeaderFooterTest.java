/*
 * Checks the app's refresh header and footer under Robolectric. A bare SmartRefreshLayout attached
 * to an activity must already carry HeaderFourView. Fresh header and footer instances are then
 * driven straight through onStateChanged and setNoMoreData, and each time the text in their shared
 * srl_classics_title view is read. The footer's no-more-data text must survive a release-to-load
 * state and give way to the release string once the flag is cleared.
 */
package com.quabetro.qtmaster.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quabetro.qtmaster.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RefreshHeaderFooterTest {

    @Test
    public void defaultHeaderAndFooterFollowTheRefreshStates() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        layout.addView(new View(activity));
        activity.setContentView(layout);
        // MyApp installs these as the defaults.
        assertTrue(layout.getRefreshHeader() instanceof HeaderFourView);

        // This header is separate from the layout's own; the layout is only passed as the argument
        // the callback expects.
        HeaderFourView header = new HeaderFourView(activity);
        header.onStateChanged(layout, RefreshState.None, RefreshState.ReleaseToRefresh);
        assertEquals("松开立即刷新", title(header));

        FooterFourView footer = new FooterFourView(activity);
        footer.setNoMoreData(true);
        assertEquals("我是有底线的", title(footer));
        // Setting no-more-data also makes the right-hand icon visible.
        assertEquals(View.VISIBLE, footer.noMoreDataRightIcon.getVisibility());
        footer.onStateChanged(layout, RefreshState.None, RefreshState.ReleaseToLoad);
        // While no-more-data is set, a ReleaseToLoad change leaves the title untouched.
        assertEquals("我是有底线的", title(footer));
        footer.setNoMoreData(false);
        footer.onStateChanged(layout, RefreshState.None, RefreshState.ReleaseToLoad);
        // The expected text comes from the resource, so the test follows the string file.
        assertEquals(activity.getString(R.string.srl_footer_release), title(footer));
    }

    /**
     * Header and footer both hold a TextView with id srl_classics_title, so one lookup serves
     * both.
     */
    private static String title(View component) {
        return ((TextView) component.findViewById(R.id.srl_classics_title)).getText().toString();
    }
}
