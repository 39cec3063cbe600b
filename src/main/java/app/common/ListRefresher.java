/*
 * Merges one page of loaded items into an adapter-backed list and settles the refresh layout's
 * loading state. Page 1 replaces the list contents or shows the empty status view, later pages
 * append, and a page shorter than pageSize marks the end of data. The caller owns originData and
 * pageNo. The next page number comes back only through the callback, so the caller must keep that
 * value for its next request.
 */
package app.common;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shehuan.statusview.StatusView;

import java.util.List;

public class ListRefresher<T> {
    public static class InstanceHolder {
        public static final ListRefresher INSTANCE = new ListRefresher<>();

        public static ListRefresher getInstance() {
            return INSTANCE;
        }
    }

    public void updateListData(StatusView statusView, SmartRefreshLayout
            smartRefreshLayout, List<T> newData, List<T> originData, int pageNo, BaseQuickAdapter adapter, int pageSize, PageLoadCallback callback) {
        // Page 1 is a refresh, so a previous no-more-data state is cleared first.
        if (pageNo == 1) {
            smartRefreshLayout.resetNoMoreData();
            if (newData != null && newData.size() > 0) {
                originData.clear();
                originData.addAll(newData);
                adapter.notifyDataSetChanged();
                // pageNo is a local copy, so the increment only changes what the callback reports:
                // a non-empty page 1 reports 2, an empty one reports 1 again.
                pageNo++;
                if (newData.size() < pageSize) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
                if (statusView != null) {
                    statusView.setVisibility(View.VISIBLE);
                    statusView.showEmpty();
                }
            }
        } else {
            if (newData.size() > 0) {
                originData.addAll(newData);
                // Only the appended range is announced: with 20 items already shown and 10 new,
                // positions 20 to 29 are inserted.
                adapter.notifyItemRangeInserted(originData.size() - newData.size(), newData.size());
                pageNo++;
                if (newData.size() < pageSize) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        callback.onPageLoaded(pageNo);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    public static ListRefresher getInstance() {
        return InstanceHolder.getInstance();
    }

    public interface PageLoadCallback {
        void onPageLoaded(int pageNo);
    }
}
