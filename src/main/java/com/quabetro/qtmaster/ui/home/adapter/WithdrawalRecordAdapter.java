/*
 * Binds withdrawal records from WithdrawalRecordBean.DataBean. The status picks the badge text,
 * badge fill, badge text colour and amount colour, then each row shows its creation time and its
 * amount with a plus sign.
 */
package com.quabetro.qtmaster.ui.home.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ui.home.bean.WithdrawalRecordBean;
import com.quabetro.qtmaster.view.shap.ShapeTextView;

import java.util.List;

/**
 * 提现记录的adapter
 */

public class WithdrawalRecordAdapter extends BaseQuickAdapter<WithdrawalRecordBean.DataBean, BaseViewHolder> {
    public WithdrawalRecordAdapter(List<WithdrawalRecordBean.DataBean> data) {
        super(R.layout.item_watdrwal_record, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WithdrawalRecordBean.DataBean item) {

        TextView timeText = helper.getView(R.id.tv_time);//创建时间
        ShapeTextView free = helper.getView(R.id.tv_free);//提现状态
        TextView moneyText = helper.getView(R.id.tv_money);//金额

        // Status 0 is under review: orange text on a light orange badge, with a grey amount.
        if (item.getStatus() == 0) {
            free.setText("审核中");
            free.setSolidColor("#FFDFC9");
            free.setTextColor(Color.parseColor("#FF6600"));
            moneyText.setTextColor(Color.parseColor("#999999"));
        } else if (item.getStatus() == 1) {
            free.setText("已提现");
            free.setSolidColor("#E5F3E5");
            free.setTextColor(Color.parseColor("#08CC7E"));
            moneyText.setTextColor(Color.parseColor("#EA002F"));
        } else {
            free.setText("已拒绝");
            free.setSolidColor("#F8B7B7");
            free.setTextColor(Color.parseColor("#EA002F"));
            moneyText.setTextColor(Color.parseColor("#EA002F"));
            moneyText.setTextColor(Color.parseColor("#808080"));

        }

        timeText.setText(item.getCreated_at());
        // The commission is always shown with a leading plus, so 100 becomes +100.
        moneyText.setText("+" + item.getCommission());
    }
}
