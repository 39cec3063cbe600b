/*
 * Drives the busy-times tab of the main screen through ServerRule. The test logs in, opens
 * MainActivity, switches to the tab, then reads rows of the date list and the slot list. It
 * compares slot state labels with what the server reports for the chosen date. rule.settle()
 * follows each click, so requests and UI updates finish before anything is checked.
 */
package app.discover;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ServerRule;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.MainActivity;
import com.quabetro.qtmaster.ui.busy.bean.TimeListResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class DiscoverFragmentTest {
    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * The busy field is set by openBusyTimes, so every test must call that first.
     */
    private DiscoverFragment busy;

    /** Logs in and opens the busy-times tab of the main screen. */
    private void openBusyTimes() throws Exception {
        rule.logIn("13800138000");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.viewBinding.radioBusy.performClick();
        rule.settle();
        // The busy-times tab sits at index 1 of the main screen's fragments.
        busy = (DiscoverFragment) main.fragments.get(1);
    }

    /** The row at a position of one of the tab's lists, laid out as on a screen. */
    private View row(int list, int position) {
        // A RecyclerView gets view holders only after measure and layout. An exact 1080 × 2000
        // pass forces that, without which findViewHolderForAdapterPosition would return null.
        RecyclerView recycler = busy.getView().findViewById(list);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 2000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The slot's state as the server lists it for the chosen date. */
    private int serverState(int slot) throws Exception {
        // Makes its own request for busy.date, so the check does not depend on what the fragment
        // displays.
        TimeListResponse list = RetrofitHelper.getInstance(rule.app).create().getTimeList(busy.date).execute().body().getData();
        return list.getTime().get(slot).getStatus();
    }

    @Test
    public void listsTheDatesAndTheSlotsOfTheChosenDate() throws Exception {
        openBusyTimes();
        // Seven dates are listed, and the one selected at start is today.
        assertEquals(7, busy.dates.size());
        assertEquals(LocalDate.now().toString(), busy.date);
        assertEquals(busy.dates.get(1).getWeek(), text(row(R.id.date_rec, 1), R.id.week));
        // dateView marks the selected date, and at start that is the row at position 0.
        assertEquals(View.VISIBLE, row(R.id.date_rec, 0).findViewById(R.id.dateView).getVisibility());
        // Today 10:00 is booked by an order, 09:00 is free.
        assertEquals("可约", text(row(R.id.time_rec, 1), R.id.state));
        assertEquals("约满", text(row(R.id.time_rec, 2), R.id.state));

        // Tapping the second date changes busy.date to tomorrow and moves the marker from row 0 to
        // row 1.
        row(R.id.date_rec, 1).performClick();
        rule.settle();
        assertEquals(LocalDate.now().plusDays(1).toString(), busy.date);
        assertEquals(View.GONE, row(R.id.date_rec, 0).findViewById(R.id.dateView).getVisibility());
        assertEquals(View.VISIBLE, row(R.id.date_rec, 1).findViewById(R.id.dateView).getVisibility());
        // Tomorrow 09:00 is booked, 10:00 is free.
        assertEquals("约满", text(row(R.id.time_rec, 1), R.id.state));
        assertEquals("可约", text(row(R.id.time_rec, 2), R.id.state));
    }

    @Test
    public void tappingASlotMarksItBusyOrFree() throws Exception {
        openBusyTimes();
        // The first tap turns a free slot busy, and the second tap frees it again. The server's
        // status follows: 0 for free, 2 for busy, and 1 for a slot with an order, as checked
        // below.
        row(R.id.time_rec, 0).performClick();
        rule.settle();
        assertEquals("忙时", text(row(R.id.time_rec, 0), R.id.state));
        assertEquals(2, serverState(0));

        row(R.id.time_rec, 0).performClick();
        rule.settle();
        assertEquals("可约", text(row(R.id.time_rec, 0), R.id.state));
        assertEquals(0, serverState(0));

        // A booked slot can't change: the server's refusal shows and the slot stays booked.
        row(R.id.time_rec, 2).performClick();
        rule.settle();
        // The toast carries the server's refusal text, and the slot keeps status 1.
        assertEquals("该时段已有订单", ShadowToast.getTextOfLatestToast());
        assertEquals("约满", text(row(R.id.time_rec, 2), R.id.state));
        assertEquals(1, serverState(2));
    }
}
