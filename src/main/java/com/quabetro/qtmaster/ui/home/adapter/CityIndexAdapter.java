/*
 * Shows each string of the list as one line of text in item_index_city, for a city index.
 */
package com.quabetro.qtmaster.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quabetro.qtmaster.R;

import java.util.List;

public class CityIndexAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CityIndexAdapter(List<String> data) {
        super(R.layout.item_index_city, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // The string is shown exactly as it is, with no formatting.
        helper.setText(R.id.index_tv, item);

    }
}
