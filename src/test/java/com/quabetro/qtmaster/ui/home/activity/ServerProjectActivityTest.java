/*
 * Tests the service items flow against the server that ServerRule serves. The category list opens
 * the add screen for a row with that category's extras. Choosing an item ticks it, a sub-category
 * tab narrows the items, and coming back to each screen reloads it. The second test builds the add
 * screen with no intent extras and expects the error state.
 */
package com.quabetro.qtmaster.ui.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ServerProjectActivityTest {
    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void addsAnItemOfACategoryAndTheCountFollows() throws Exception {
        rule.logIn("13800138000");
        // setup() takes the activity through create, start and resume. settle() is then called
        // before any assertion that depends on the server's answer.
        ActivityController<ServerProjectActivity> projects = Robolectric.buildActivity(ServerProjectActivity.class).setup();
        rule.settle();
        RecyclerView list = projects.get().viewBinding.list;
        // The server returns two categories. The first one starts with 0 chosen items out of 3.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("0", text(list, 0, R.id.tv_start_num));
        assertEquals("3", text(list, 0, R.id.tv_service_num));

        list.getChildAt(0).findViewById(R.id.ll_add).performClick();
        // getNextStartedActivity removes the intent it returns, so a later call in this test does
        // not see this launch again.
        Intent open = shadowOf(projects.get()).getNextStartedActivity();
        assertEquals("家政保洁", open.getStringExtra("serverName"));
        assertEquals(1, open.getIntExtra("classify_id", 0));

        // The captured intent is reused, so the add screen gets the same extras it would get from
        // a real launch: the category name and classify_id 1.
        ActivityController<AddServerActivity> addScreen = Robolectric.buildActivity(AddServerActivity.class, open).setup();
        AddServerActivity add = addScreen.get();
        rule.settle();
        RecyclerView tabs = add.viewBinding.secondaryListView;
        RecyclerView items = add.viewBinding.listView;
        assertEquals(3, tabs.getAdapter().getItemCount());
        assertEquals(3, items.getAdapter().getItemCount());
        assertEquals("100.0元/2小时起", text(items, 0, R.id.tv_price));

        // Tapping the state view of the first item chooses it. After settle() the item shows a
        // tick mark.
        items.getChildAt(0).findViewById(R.id.ctv_state).performClick();
        rule.settle();
        assertEquals("✓", text(items, 0, R.id.ctv_state));
        // The sub-category tab shows only its items.
        tabs.getChildAt(2).performClick();
        rule.settle();
        assertEquals(2, items.getAdapter().getItemCount());
        // A return reloads all the items.
        addScreen.pause().resume();
        rule.settle();
        assertEquals(3, items.getAdapter().getItemCount());
        assertEquals(0, add.tabAdapter.selectedPosition);

        // Back on the category list, resuming reloads the list, so the first category's start
        // count moves from 0 to 1 for the item just chosen.
        projects.pause().resume();
        rule.settle();
        assertEquals("1", text(list, 0, R.id.tv_start_num));
    }

    @Test
    public void withoutACategoryTheServerRefusesAndTheErrorShows() throws Exception {
        rule.logIn("13800138000");
        // Built without an intent, so no classify_id extra reaches the server, and the refused
        // request leads to the error text.
        AddServerActivity add = Robolectric.buildActivity(AddServerActivity.class).setup().get();
        rule.settle();
        assertTrue(ProfileScreens.shows(add.viewBinding.getRoot(), add.getString(R.string.state_error)));
    }

    /**
     * Uses getChildAt, so position counts laid-out children. It matches the adapter position only
     * while the list is scrolled to its top.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }
}
