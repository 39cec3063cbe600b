/*
 * Binds each day of a date strip to a row showing its weekday and date, with one row highlighted.
 * The highlight depends only on whether selectedPosition equals the row's adapter position. A
 * caller changes the selection with setSelectedPosition and must then refresh the adapter itself,
 * because the setter does not redraw any rows.
 */
package com.quabetro.qtmaster.ui.busy.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ui.busy.bean.TimeListResponse;

import java.util.List;

public class DateListAdapter extends BaseQuickAdapter<TimeListResponse.DateBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any selection is made.
     */
    public int selectedPosition = 0;

    public DateListAdapter(List<TimeListResponse.DateBean> data) {
        super(R.layout.item_busy_date_list, data);

    }

    @Override
    public void convert(BaseViewHolder helper, TimeListResponse.DateBean item) {
        TextView week = helper.getView(R.id.week);
        TextView date = helper.getView(R.id.date);
        LinearLayout layout = helper.getView(R.id.layout);
        View dateView = helper.getView(R.id.dateView);
        week.setText(item.getWeek());
        date.setText(item.getDate());

        // Both branches set every styled view, so a reused row never keeps the other state's
        // colors, background or marker.
        if (selectedPosition == helper.getAdapterPosition()) {
            week.setTextColor(Color.parseColor("#08CC7E"));
            date.setTextColor(Color.parseColor("#08CC7E"));
            layout.setBackgroundResource(R.drawable.bg_date_green);
            dateView.setVisibility(View.VISIBLE);
        } else {
            week.setTextColor(Color.parseColor("#222222"));
            date.setTextColor(Color.parseColor("#222222"));
            layout.setBackgroundResource(R.drawable.bg_date_gray);
            dateView.setVisibility(View.GONE);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
