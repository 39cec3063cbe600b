/*
 * Runs a paged list for a tab. initView wires the status view, the adapter and the pull gestures.
 * loadData asks for page pageNo with pageSize rows and hands the answer to ListRefresher.
 * ListRefresher fills the shared rows list, updates the refresh state and returns the next page
 * number through a callback. Subclasses only supply the adapter, the server call and how rows come
 * out of one page.
 */
package fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.model.net.ApiException;
import com.quabetro.qtmaster.model.net.BaseResponse;
import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.model.net.ServiceApi;

import app.base.BaseLazyFragment;
import app.binding.RefreshListBinding;
import app.common.ListRefresher;
import retrofit2.Call;
import statelayout.StateLayoutConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A paged tab of WithDrawHomeActivity: the rows page by page, pull to refresh for page 1 and load
 * more for the next page. Loads when the tab first shows. B is the page the server answers with,
 * T one row of it.
 */
public abstract class PagedListFragment<B, T> extends BaseLazyFragment<RefreshListBinding> {
    /**
     * Built in initView over rows itself, so updates that ListRefresher makes to rows belong to
     * the list this adapter shows.
     */
    public BaseQuickAdapter<T, BaseViewHolder> adapter;
    /**
     * The adapter's own list; ListRefresher fills it.
     */
    public ArrayList<T> rows = new ArrayList<>();
    /**
     * The page the next load asks for; ListRefresher hands back the advanced value.
     */
    public int pageNo = 1;
    /**
     * Sent as the limit and also given to ListRefresher along with each page's rows.
     */
    public int pageSize = 10;

    /**
     * Must wrap the given list itself, not a copy, or loaded rows never reach the screen.
     */
    public abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter(List<T> rows);

    /** The server call for one page, with page and limit in map. */
    public abstract Call<BaseResponse<B>> loadPage(ServiceApi api, Map<String, String> map);

    /**
     * Never called with null; loadData checks for null first.
     */
    public abstract List<T> rowsOf(B page);

    @Override
    public int getLayoutId() {
        // The view comes from createBinding, so no layout id is used.
        return 0;
    }

    @Override
    public RefreshListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return RefreshListBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View root) {
        // The status views are configured before showLoading, so the loading view stays until the
        // first answer arrives.
        binding.statusView.setConfig(new StateLayoutConfig.Builder().build());
        binding.statusView.setLoadingView(R.layout.loading);
        binding.statusView.setEmptyView(R.layout.layout_list_empty);
        binding.statusView.setErrorView(R.layout.layout_network_error);
        binding.statusView.showLoading();
        adapter = createAdapter(rows);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        // A refresh resets pageNo to 1 before loading. Load more keeps whatever page ListRefresher
        // last handed back.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            loadData();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadData());
    }

    @Override
    public void loadData() {
        // Both values are sent as text. For example, the second page with the default size sends
        // page "2" and limit "10".
        Map<String, String> map = new HashMap<>();
        map.put("page", pageNo + "");
        map.put("limit", pageSize + "");
        loadPage(RetrofitHelper.getInstance(context).create(), map).enqueue(new RetrofitCallback<B>() {
            @Override
            public void onSuccess(B data) {
                // Content is shown first, and the rows then go to ListRefresher. A null page
                // passes null rows rather than calling rowsOf.
                binding.statusView.showContent();
                ListRefresher.getInstance().updateListData(binding.statusView, binding.refreshLayout,
                        data == null ? null : rowsOf(data), rows, pageNo, adapter, pageSize,
                        page -> pageNo = page);
            }

            @Override
            public void onError(ApiException e) {
                // Both finish calls run because either a refresh or a load more may be pending,
                // and false marks the attempt as failed.
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                // Rows already shown stay; only an empty list gives way to the error view.
                if (rows.isEmpty()) {
                    binding.statusView.showError();
                }
            }
        });
    }
}
