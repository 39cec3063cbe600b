/*
 * Shows each time slot as a row with its time text and a status label. The label's text, the row
 * background and both text colors come from the slot's status code. Rows are supplied after
 * construction through setNewData, which only passes the list on to the base adapter.
 */
package com.quabetro.qtmaster.ui.busy.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ui.busy.bean.TimeListResponse;

import java.util.List;

public class TimeListAdapter extends BaseQuickAdapter<TimeListResponse.TimeBean, BaseViewHolder> {


    public TimeListAdapter() {
        super(R.layout.item_busy_time_list);
    }

    @Override
    public void convert(BaseViewHolder helper, TimeListResponse.TimeBean item) {
        TextView timeTv = helper.getView(R.id.time);
        TextView state = helper.getView(R.id.state);
        LinearLayout layout = helper.getView(R.id.layout);
        timeTv.setText(item.getTime());
        // Status 0 gives the "可约" label with a gray background and dark text. Statuses 1 and 2
        // share the red background and red text and differ only in the label. Any other value
        // skips every branch, so the row gets its time text but keeps the label and colors its
        // reused view last had.
        if (item.getStatus() == 0) {
            state.setText("可约");
            layout.setBackgroundResource(R.drawable.bg_date_gray);
            timeTv.setTextColor(Color.parseColor("#222222"));
            state.setTextColor(Color.parseColor("#666666"));
        } else if (item.getStatus() == 1) {
            state.setText("约满");
            layout.setBackgroundResource(R.drawable.bg_date_red);
            timeTv.setTextColor(Color.parseColor("#EA002F"));
            state.setTextColor(Color.parseColor("#EA002F"));
        } else if (item.getStatus() == 2) {
            state.setText("忙时");
            layout.setBackgroundResource(R.drawable.bg_date_red);
            timeTv.setTextColor(Color.parseColor("#EA002F"));
            state.setTextColor(Color.parseColor("#EA002F"));
        }
    }

    @Override
    public void setNewData(List<TimeListResponse.TimeBean> data) {
        super.setNewData(data);
    }
}
