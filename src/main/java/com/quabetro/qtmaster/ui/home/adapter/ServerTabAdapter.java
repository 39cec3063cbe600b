/*
 * Draws a horizontal tab strip of service categories. The row at selectedPosition shows its
 * indicator and theme-coloured text, and every other row hides the indicator and uses dark grey
 * text.
 */
package com.quabetro.qtmaster.ui.home.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ui.home.bean.UserServerListBean;
import com.quabetro.qtmaster.view.shap.ShapeLinearLayout;

import java.util.List;

public class ServerTabAdapter extends BaseQuickAdapter<UserServerListBean.ClassifyBean, BaseViewHolder> {

    /**
     * The default of 0 highlights the first tab until another position is set.
     */
    public int selectedPosition = 0;

    public ServerTabAdapter(List<UserServerListBean.ClassifyBean> data) {
        super(R.layout.item_user_server_tab, data);
    }

    @Override
    public void convert(BaseViewHolder helper, UserServerListBean.ClassifyBean item) {
        ShapeLinearLayout indicator = helper.getView(R.id.sll_indicator);
        TextView name = helper.getView(R.id.tv_tab_name);
        name.setText(item.getName());
        // Compared against the holder's current adapter position, so the highlight follows the
        // row's place in the list.
        if(selectedPosition == helper.getAdapterPosition()){
            indicator.setVisibility(View.VISIBLE);
            name.setTextColor(mContext.getResources().getColor(R.color.theme));
        }else{
            indicator.setVisibility(View.GONE);
            name.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Only stores the position. The caller must trigger a redraw, such as notifyDataSetChanged,
     * before the highlight moves.
     */
    public void setSelectedPosition(int position){
        selectedPosition = position;
    }
}
