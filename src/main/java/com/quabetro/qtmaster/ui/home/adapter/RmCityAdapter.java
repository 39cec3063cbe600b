/*
 * Shows each RmCityResponse's name as one row of item_rm_city.
 */
package com.quabetro.qtmaster.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ui.home.bean.RmCityResponse;

import java.util.List;

public class RmCityAdapter extends BaseQuickAdapter<RmCityResponse,BaseViewHolder> {
    public RmCityAdapter(List<RmCityResponse> data) {
        super(R.layout.item_rm_city,data);
    }
    @Override
    public void convert(BaseViewHolder helper, RmCityResponse item) {
            // Only the name is bound, so any other fields of the response never reach the row.
            helper.setText(R.id.tv_city_name,item.getName());
    }
}
