/*
 * Binds the services a worker can offer. Each UserServerListBean.ItemBean row shows its name, a
 * round cover image and a starting price, plus a state button that is checked or unchecked from
 * is_exist. Taps on the state button go out as child clicks.
 */
package com.quabetro.qtmaster.ui.home.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ui.home.bean.UserServerListBean;
import com.quabetro.qtmaster.view.shap.ShapeTextView;

import java.util.List;

public class ServerAdapter extends BaseQuickAdapter<UserServerListBean.ItemBean, BaseViewHolder> {

    public ServerAdapter(List<UserServerListBean.ItemBean> data) {
        super(R.layout.item_user_server, data);
    }

    @Override
    public void convert(BaseViewHolder helper, UserServerListBean.ItemBean item) {
        // Registering the child click here lets the host toggle the service from the button.
        helper.addOnClickListener(R.id.ctv_state);
        ImageView pic = helper.getView(R.id.iv_icon);
        TextView name = helper.getView(R.id.tv_title);
        TextView price = helper.getView(R.id.tv_price);
        ShapeTextView state = helper.getView(R.id.ctv_state);

        name.setText(item.getName());

        // Both branches set fill, stroke and text. A recycled row therefore always reflects the
        // current item and never the previous one.
        if (item.isIs_exist()) {
            state.setSolidColor(Color.parseColor("#08CC7E"));
            state.setStrokeColor(Color.parseColor("#08CC7E"));
            state.setText("✓");
        } else {
            state.setSolidColor(Color.parseColor("#F3F3F3"));
            state.setStrokeColor(Color.parseColor("#CCCCCC"));
            state.setText("");
        }

        // Only the first cover is used, and only when the list has at least one entry.
        if (item.getCovers().size() > 0) {
            ImageLoader.getInstance().loadRoundImage(item.getCovers().get(0), pic, 4);
        }

        if (item.getItem_type().size() > 0) {
            // Built from the first item type. For example, money 50, num 2 and unit m give
            // "50元/2m起".
            price.setText(item.getItem_type().get(0).getMoney() + "元/" + item.getItem_type().get(0).getNum() + item.getItem_type().get(0).getUnit() + "起");
        }
    }
}
