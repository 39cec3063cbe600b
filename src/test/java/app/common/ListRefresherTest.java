/*
 * Drives ListRefresher's paging through three pages in a row, using a real BaseQuickAdapter and a
 * SmartRefreshLayout subclass. After each page it checks the page numbers handed to the callback,
 * the adapter's row count, the insert ranges the adapter announces, and when the footer switches
 * to no-more-data. The same rows list backs the adapter and is passed to every updateListData
 * call, so each call grows the one list the adapter shows.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListRefresherTest {

    @Test
    public void pagesReportTheNextPageOnceAndOnlyAShortPageEndsTheList() {
        // A set-up Activity gives the layout a real Context on Robolectric's main thread.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> rows = new ArrayList<>();
        // The item layout id 0 and the empty convert are enough, because only item counts and
        // change notifications are checked.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(0, rows) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
            }
        };
        // Each updateListData call adds exactly one entry: the page after the one it was given.
        // Pages 1, 2 and 3 yield 2, 3 and 4, and the short last page is included.
        List<Integer> reported = new ArrayList<>();
        Layout layout = new Layout(activity);
        List<Integer> inserted = new ArrayList<>();
        // Each inserted range is recorded as a start and count pair. The final list holds only two
        // pairs, so the first page reaches the adapter without an item-range insert.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted.addAll(Arrays.asList(positionStart, itemCount));
            }
        });

        // A full first page (line 36) and a full later page (line 54) leave more to load.
        ListRefresher.getInstance().updateListData(null, layout, Arrays.asList("a", "b"), rows, 1, adapter, 2, reported::add);
        assertEquals(Arrays.asList(2), reported);
        assertEquals(2, adapter.getItemCount());
        assertFalse(layout.noMoreData());
        // Page 2 has two items, which equals the page size of 2, so the footer stays open.
        ListRefresher.getInstance().updateListData(null, layout, Arrays.asList("c", "d"), rows, 2, adapter, 2, reported::add);
        assertFalse(layout.noMoreData());

        // A short later page is the last one.
        ListRefresher.getInstance().updateListData(null, layout, Arrays.asList("e"), rows, 3, adapter, 2, reported::add);
        // Rows grow from 2 to 4 to 5 because each page is appended to the shared list.
        assertEquals(Arrays.asList(2, 3, 4), reported);
        assertEquals(5, adapter.getItemCount());
        // Later pages are announced as inserted rows after the old ones.
        assertEquals(Arrays.asList(2, 2, 4, 1), inserted);
        // One item is fewer than the page size of 2, so this page closes the list.
        assertTrue(layout.noMoreData());
    }

    /** Reads the layout's no-more-data state once its finishing calls have run. */
    private static final class Layout extends SmartRefreshLayout {
        Layout(Context context) {
            super(context);
        }

        /**
         * Idling for one second runs any main-thread tasks due in that time, so the layout's
         * posted finishing work lands before the state is read.
         */
        boolean noMoreData() {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The subclass exists so the test can read this inherited field directly.
            return mFooterNoMoreData;
        }
    }
}
