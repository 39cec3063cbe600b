/*
 * Fills PagedListFragment's three hooks for withdrawal records: the adapter, the server call and
 * the row list of a page. Loading, paging and the empty and error states are left to the base
 * class.
 */
package fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quabetro.qtmaster.model.net.BaseResponse;
import com.quabetro.qtmaster.model.net.ServiceApi;
import com.quabetro.qtmaster.ui.home.adapter.WithdrawalRecordAdapter;
import com.quabetro.qtmaster.ui.home.bean.WithdrawalRecordBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Withdrawal record tab of WithDrawHomeActivity.
 */
public class WithdrawRecordFragment extends PagedListFragment<WithdrawalRecordBean, WithdrawalRecordBean.DataBean> {

    /**
     * The adapter must keep the given list itself, which the base class then fills page by page.
     */
    @Override
    public BaseQuickAdapter<WithdrawalRecordBean.DataBean, BaseViewHolder> createAdapter(List<WithdrawalRecordBean.DataBean> rows) {
        return new WithdrawalRecordAdapter(rows);
    }

    @Override
    public Call<BaseResponse<WithdrawalRecordBean>> loadPage(ServiceApi api, Map<String, String> map) {
        return api.getWithdrawalRecord(map);
    }

    /**
     * Only called with a non-null page, so page is never null here.
     */
    @Override
    public List<WithdrawalRecordBean.DataBean> rowsOf(WithdrawalRecordBean page) {
        return page.getData();
    }
}
