package app.common;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListRefresherTest {

    @Test
    public void aFirstPageReportsTheNextPageOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> rows = new ArrayList<>();
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(0, rows) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
            }
        };
        List<Integer> reported = new ArrayList<>();
        ListRefresher.getInstance().updateListData(null, new SmartRefreshLayout(activity),
                Arrays.asList("a", "b"), rows, 1, adapter, 2, reported::add);
        assertEquals(Arrays.asList(2), reported);
        assertEquals(2, adapter.getItemCount());

        // A short first page is the last one, and still reports once.
        reported.clear();
        ListRefresher.getInstance().updateListData(null, new SmartRefreshLayout(activity),
                Arrays.asList("a"), rows, 1, adapter, 2, reported::add);
        assertEquals(Arrays.asList(2), reported);
    }
}
