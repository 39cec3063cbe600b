/*
 * Draws one skill role as a pill in item_mstart_skill2. A selected role gets the theme background
 * with white text; an unselected one gets the grey background with black text.
 */
package com.quabetro.qtmaster.ui.home.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ui.home.bean.SkillListResponse;

import java.util.List;

public class SkillAdapter2 extends BaseQuickAdapter<SkillListResponse.RoleBean, BaseViewHolder> {
    public SkillAdapter2(List<SkillListResponse.RoleBean> data) {
        super(R.layout.item_mstart_skill2, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SkillListResponse.RoleBean item) {
        LinearLayout layout = helper.getView(R.id.ll_content);
        TextView tvTitle = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_name, item.getName());
        // Both branches set background and text colour, so a recycled pill never keeps the
        // previous role's look. The colours are opaque ARGB values.
        if (item.isIs_show()) {
            layout.setBackgroundResource(R.drawable.shap_theme_50dp);
            tvTitle.setTextColor(0xFFFFFFFF);
        } else {
            layout.setBackgroundResource(R.drawable.shap_cccc_50dp);
            tvTitle.setTextColor(0xFF000000);
        }
    }
}
