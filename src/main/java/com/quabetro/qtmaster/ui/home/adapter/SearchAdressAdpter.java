/*
 * Lists address search results. Each SearchAddressResponse.PoisBean fills one item_search_address
 * row with its place name as the title and its address beneath.
 */
package com.quabetro.qtmaster.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ui.home.bean.SearchAddressResponse;

import java.util.List;

public class SearchAdressAdpter extends BaseQuickAdapter<SearchAddressResponse.PoisBean,BaseViewHolder> {
    public SearchAdressAdpter(List<SearchAddressResponse.PoisBean> data) {
        super(R.layout.item_search_address,data);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchAddressResponse.PoisBean item) {
        // Name and address are set as they arrive, with no trimming or fallback for empty values.
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_address,item.getAddress());
    }
}
