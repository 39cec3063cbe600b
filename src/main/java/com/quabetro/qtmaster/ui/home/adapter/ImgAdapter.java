/*
 * Shows certificate images in a mixed list with two row types chosen by ImgResponse.getItemType().
 * Type 0 is an uploaded image with its review state and a tappable frame. Type 1 is an add tile
 * with a tappable add button. getItemCount caps the number of rows shown at 15.
 */
package com.quabetro.qtmaster.ui.home.adapter;

import app.common.ImageLoader;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ui.home.bean.ImgResponse;

import java.util.List;

public class ImgAdapter extends BaseMultiItemQuickAdapter<ImgResponse, BaseViewHolder> {
    public ImgAdapter(List<ImgResponse> data) {
        super(data);
        // Type 0 maps to the image layout and type 1 to the add-tile layout. convert only handles
        // these two ids.
        addItemType(0, R.layout.item_cert_img);
        addItemType(1, R.layout.item_cert_img3);
    }

    @Override
    public void convert(BaseViewHolder helper, ImgResponse item) {
        switch (item.getItemType()) {
            case 0:
                ImageLoader.getInstance().loadRoundImage(item.getImage(), helper.getView(R.id.iv_img), 4);
                // Status 1 shows the under-review text, status 2 the approved text, and any other
                // value the not-approved text.
                helper.setText(R.id.tv_state,item.getStatus()==1?"审核中":item.getStatus()==2?"已审核":"审核未通过");
                helper.addOnClickListener(R.id.fl_continer);//按钮
                break;
            case 1:
                helper.addOnClickListener(R.id.tv_add);//添加
                break;
        }
    }
    @Override
    public int getItemCount() {
        // Null data counts as 0 rows. With 20 entries, only the first 15 are drawn.
        int count = (getData() == null ? 0 : getData().size());
        return count > 15 ? 15 : count;
    }
}
