/*
 * Fills PagedListFragment's three hooks for account statement rows: the adapter, the server call
 * and how rows come out of a page. Paging, refresh and error handling all come from the base
 * class.
 */
package fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quabetro.qtmaster.model.net.BaseResponse;
import com.quabetro.qtmaster.model.net.ServiceApi;
import com.quabetro.qtmaster.ui.home.adapter.AccountStatementAdapter;
import com.quabetro.qtmaster.ui.home.bean.AccountStatementListBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Account statement tab of WithDrawHomeActivity.
 */
public class AccountFlowFragment extends PagedListFragment<AccountStatementListBean, AccountStatementListBean.DataBean> {

    /**
     * The adapter must wrap the very list passed in, because the base class fills that list.
     */
    @Override
    public BaseQuickAdapter<AccountStatementListBean.DataBean, BaseViewHolder> createAdapter(List<AccountStatementListBean.DataBean> rows) {
        return new AccountStatementAdapter(rows);
    }

    @Override
    public Call<BaseResponse<AccountStatementListBean>> loadPage(ServiceApi api, Map<String, String> map) {
        // map already carries page and limit, set by the base class.
        return api.getAccountStatementList(map);
    }

    /**
     * Only called with a non-null page. The base class passes null rows on itself when the answer
     * has no data.
     */
    @Override
    public List<AccountStatementListBean.DataBean> rowsOf(AccountStatementListBean page) {
        return page.getData();
    }
}
