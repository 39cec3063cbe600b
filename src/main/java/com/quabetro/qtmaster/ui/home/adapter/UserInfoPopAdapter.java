/*
 * Shows each UserInfoPopBean.OptionItem's display text as one row of the item_pop_sex popup list.
 */
package com.quabetro.qtmaster.ui.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ui.home.bean.UserInfoPopBean;

import java.util.List;

public class UserInfoPopAdapter extends BaseQuickAdapter<UserInfoPopBean.OptionItem, BaseViewHolder> {
    public UserInfoPopAdapter(List<UserInfoPopBean.OptionItem> data) {
        super(R.layout.item_pop_sex, data);
    }

    @Override
    public void convert(BaseViewHolder helper, UserInfoPopBean.OptionItem item) {
        // Only getShowText() is shown, so the option's other fields stay available to the click
        // handler.
        helper.setText(R.id.tv_content, item.getShowText());
    }
}
