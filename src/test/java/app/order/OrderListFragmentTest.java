/*
 * Drives the orders tab of MainActivity against ApiServer through ServerRule: each test logs in,
 * opens the tab, then reads or acts on the RecyclerView rows. The helpers row, text, tab and slide
 * all go through the fragment's binding, and every action is followed by rule.settle, so
 * assertions see the list only after the server has answered and the adapter has rebound.
 * serviceStatus asks the server directly, outside the screen, to check what a slide changed. Every
 * test must call openTheOrdersTab first, since it sets the orders field that each helper reads.
 */
package app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ServerRule;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.MainActivity;
import com.quabetro.qtmaster.ui.home.activity.StartSignActivity;
import com.quabetro.qtmaster.ui.order.bean.OrderListResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

/** The orders tab: the four status tabs, sliding an order on, and the phone buttons. */
@RunWith(RobolectricTestRunner.class)
public class OrderListFragmentTest {
    @Rule
    public ServerRule rule = new ServerRule();

    private OrderListFragment orders;

    private void openTheOrdersTab() throws Exception {
        // Stores a token and the logged-in flag, so MainActivity starts as a logged-in user
        // instead of sending the user to the log-in screen.
        rule.logIn("13800138000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the calls MainActivity makes during setup, such as its certification check, to
        // answer before the tab is clicked.
        rule.settle();
        main.viewBinding.radioOrders.performClick();
        rule.settle();
        // Index 2 matches radioOrders in the tab order home, busy, orders, mine that StartTest
        // walks through.
        orders = (OrderListFragment) main.fragments.get(2);
        // Drops the activities started so far, such as the certification screen a new user is sent
        // to, so later getNextStartedActivity calls see only what the test itself starts.
        shadowOf(rule.app).clearNextStartedActivities();
    }

    /**
     * The 2000dp height keeps all four rows laid out at once, so findViewHolderForAdapterPosition
     * finds a holder for each row and the adapter has bound every one of them.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void theFourTabsListTheirOrders() throws Exception {
        openTheOrdersTab();
        assertEquals("content", shown());
        assertEquals(4, orders.adapter.getItemCount());
        assertEquals("洁净家政(国贸店)", text(0, R.id.order_shop_title));
        assertEquals("服务中", text(0, R.id.item_status_tv));
        assertEquals("张女士", text(0, R.id.item_order_username));
        // The time shown is the order's date from the bound data followed by a fixed slot, so the
        // test reads the date back from the data instead of fixing it.
        assertEquals(orders.orders.get(0).getOrderdate() + " 10:00", text(0, R.id.order_detail_time_tv));
        assertEquals("北京市朝阳区建国门外大街1号国贸公寓3-1201", text(0, R.id.item_order_address_tv));
        assertEquals("x2", text(0, R.id.item_order_list_number));
        assertEquals("￥100.0", text(0, R.id.item_order_list_money));
        assertEquals("出发", text(0, R.id.quick_action_tv));
        // With every row bound, the bar reported is the one dragged, not the last row bound.
        SeekBar[] reported = new SeekBar[1];
        // The listener keeps only the bar it was handed; the one-element array lets the lambda
        // write to it.
        orders.adapter.setOnSeekResultListener((bar, action, position, type) -> reported[0] = bar);
        slide(0);
        assertSame(row(0).findViewById(R.id.layout_seek_seek_bar), reported[0]);

        tab(1);
        // This user has no orders under tab 1 at this point, so the status view shows its
        // empty-state text instead of the list.
        assertEquals(rule.app.getString(R.string.state_empty), shown());
        tab(2);
        assertEquals(1, orders.adapter.getItemCount());
        assertEquals("刘女士", text(0, R.id.item_order_username));
        assertEquals("查看评价", text(0, R.id.layout_seek_evaluate));
        // On this tab the row offers its evaluation link and hides the slide bar.
        assertEquals(View.GONE, row(0).findViewById(R.id.layout_seek).getVisibility());
        tab(3);
        assertEquals(5, orders.adapter.getItemCount());
    }

    @Test
    public void slidingSetsOffArrivesAndThenOpensTheSignIn() throws Exception {
        openTheOrdersTab();
        // The id is kept because the order's row position changes once its status moves it to
        // another tab.
        String id = orders.orders.get(0).getOrderid();
        slide(0);
        // After the first slide the server reports status 1 and the first tab drops from four rows
        // to three, because the order has moved on.
        assertEquals(1, serviceStatus(id));
        assertEquals(3, orders.adapter.getItemCount());

        // On the in-progress tab, the reload after arriving lists that tab again.
        tab(1);
        assertEquals("到达", text(0, R.id.quick_action_tv));
        slide(0);
        assertEquals(2, serviceStatus(id));
        assertEquals(1, orders.adapter.getItemCount());
        assertEquals("开始服务", text(0, R.id.quick_action_tv));

        // The third slide does not change the status itself: it opens StartSignActivity with
        // status 3 and signType 1, and the server still reports 2 afterwards.
        slide(0);
        Intent sign = shadowOf(rule.app).getNextStartedActivity();
        assertEquals(StartSignActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals("开始签到", sign.getStringExtra("title"));
        assertEquals(3, sign.getIntExtra("status", 0));
        assertEquals(1, sign.getIntExtra("signType", 0));
        assertEquals(id, sign.getStringExtra("orderId"));
        assertEquals(2, serviceStatus(id));
    }

    @Test
    public void thePhoneButtonsDialTheShopAndTheCustomer() throws Exception {
        openTheOrdersTab();
        // bar_order dials the shop's number and layout_call dials the customer's, both through
        // ACTION_DIAL, which only opens the dialler.
        row(0).findViewById(R.id.bar_order).performClick();
        Intent dial = shadowOf(rule.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01065001234", dial.getData().toString());
        row(0).findViewById(R.id.layout_call).performClick();
        assertEquals("tel:13911112222", shadowOf(rule.app).getNextStartedActivity().getData().toString());
    }

    @Test
    public void whenTheServerFailsTheSlideLetsGoAndTheListShowsTheErrorView() throws Exception {
        openTheOrdersTab();
        // Stopping the server makes the slide's request fail; the loading dialog must still be
        // dismissed, and the next tab load shows the error view.
        rule.server.stop();
        slide(0);
        assertFalse(orders.loadingDialog.isShowing());
        tab(1);
        assertEquals(rule.app.getString(R.string.state_error), shown());
    }

    private View row(int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
        // must be on screen or this throws a NullPointerException.
        return orders.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    private void tab(int position) {
        ((ViewGroup) orders.binding.tabLayout.getChildAt(0)).getChildAt(position).performClick();
        rule.settle();
    }

    /** Drags the row's bar to the end and lets go, as a finger does. */
    private void slide(int position) {
        SeekBar bar = row(position).findViewById(R.id.layout_seek_seek_bar);
        // setProgress alone reports a change that did not come from the user and never calls
        // onStartTrackingTouch or onStopTrackingTouch, so the test calls the row's own listener on
        // both sides of it.
        SeekBar.OnSeekBarChangeListener finger = shadowOf(bar).getOnSeekBarChangeListener();
        finger.onStartTrackingTouch(bar);
        bar.setProgress(100);
        finger.onStopTrackingTouch(bar);
        rule.settle();
    }

    /** "content" when the list shows, else the text of the state view shown. */
    private String shown() {
        ViewGroup status = orders.binding.statusView;
        // The list and the state views are siblings under the status view, with one shown at a
        // time; the first visible child decides the result.
        for (int i = 0; i < status.getChildCount(); i++) {
            View child = status.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                // A state view is read as a ViewGroup whose first child is the TextView that holds
                // its message.
                return child == orders.binding.recyclerView ? "content" : ((TextView) ((ViewGroup) child).getChildAt(0)).getText().toString();
            }
        }
        // null means no child is visible, which fails any comparison with an expected string.
        return null;
    }

    private int serviceStatus(String orderid) throws Exception {
        // Fetches the order list straight from the server with empty coordinates and status filter
        // 4, then scans it for the id; -1 means the order was not in that list.
        Map<String, String> all = new HashMap<>();
        all.put("lat", "");
        all.put("lng", "");
        all.put("status", "4");
        for (OrderListResponse o : RetrofitHelper.getInstance(rule.app).create().getOrderList(all).execute().body().getData()) {
            if (o.getOrderid().equals(orderid)) return o.getServicestatus();
        }
        return -1;
    }
}
