/*
 * Shows the sign-in history. Each SignHistory row shows its address and its position text.
 */
package com.quabetro.qtmaster.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ui.home.bean.SignHistory;

import java.util.List;

public class SignHistoryAdapter extends BaseQuickAdapter<SignHistory, BaseViewHolder> {
    public SignHistoryAdapter(List<SignHistory> data) {
        super(R.layout.item_sign_history, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SignHistory item) {
        helper.setText(R.id.ctv_adress,item.getAddress());
        // getPosition() is shown as it arrives in the tv_lng view, with no parsing.
        helper.setText(R.id.tv_lng,item.getPosition());
    }
}
