package fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.model.net.ApiException;
import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.home.adapter.AccountStatementAdapter;
import com.quabetro.qtmaster.ui.home.bean.AccountStatementListBean;

import app.base.BaseLazyFragment;
import app.binding.RefreshListBinding;
import app.common.ListRefresher;
import statelayout.StateLayoutConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Account statement tab of WithDrawHomeActivity: the statement rows page by page, pull to refresh
 * for page 1 and load more for the next page. Loads when the tab first shows.
 */
public class AccountFlowFragment extends BaseLazyFragment<RefreshListBinding> {
    public AccountStatementAdapter adapter;
    /**
     * The adapter's own list; ListRefresher fills it.
     */
    public ArrayList<AccountStatementListBean.DataBean> statements = new ArrayList<>();
    /**
     * The page the next load asks for; ListRefresher hands back the advanced value.
     */
    public int pageNo = 1;
    public int pageSize = 10;

    @Override
    public int getLayoutId() {
        // The view comes from createBinding, so no layout id is used.
        return 0;
    }

    @Override
    public RefreshListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return RefreshListBinding.bind(inflater.inflate(R.layout.fragment_account_statement_list, container, false));
    }

    @Override
    public void initView(View root) {
        binding.statusView.setConfig(new StateLayoutConfig.Builder().build());
        binding.statusView.setLoadingView(R.layout.loading);
        binding.statusView.setEmptyView(R.layout.layout_list_empty);
        binding.statusView.setErrorView(R.layout.layout_network_error);
        binding.statusView.showLoading();
        adapter = new AccountStatementAdapter(statements);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            loadData();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> loadData());
    }

    @Override
    public void loadData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", pageNo + "");
        map.put("limit", pageSize + "");
        RetrofitHelper.getInstance(context).create().getAccountStatementList(map).enqueue(new RetrofitCallback<AccountStatementListBean>() {
            @Override
            public void onSuccess(AccountStatementListBean data) {
                binding.statusView.showContent();
                ListRefresher.getInstance().updateListData(binding.statusView, binding.refreshLayout,
                        data == null ? null : data.getData(), statements, pageNo, adapter, pageSize,
                        page -> pageNo = page);
            }

            @Override
            public void onError(ApiException e) {
                binding.refreshLayout.finishRefresh(false);
                binding.refreshLayout.finishLoadMore(false);
                // Rows already shown stay; only an empty list gives way to the error view.
                if (statements.isEmpty()) {
                    binding.statusView.showError();
                }
            }
        });
    }
}
