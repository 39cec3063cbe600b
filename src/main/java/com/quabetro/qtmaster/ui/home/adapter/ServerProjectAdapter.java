/*
 * Binds service-project rows from ServerprojectResponse: the category image loaded by Glide, the
 * name, two counts, and an add area that reports child clicks.
 */
package com.quabetro.qtmaster.ui.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ui.home.bean.ServerprojectResponse;

import java.util.List;

public class ServerProjectAdapter extends BaseQuickAdapter<ServerprojectResponse,BaseViewHolder> {
    public ServerProjectAdapter(List<ServerprojectResponse> data) {
        super(R.layout.item_project_server,data);
    }

    @Override
    public void convert(BaseViewHolder helper, ServerprojectResponse item) {
        // The request is tied to the adapter's context.
        Glide.with(mContext).load(item.getCategory_img()).into((ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_name, item.getName());
        // Appending "" turns each count into text before it is passed to setText.
        helper.setText(R.id.tv_start_num, item.getAddcount() + "");
        helper.setText(R.id.tv_service_num, item.getItemCount() + "");
        helper.addOnClickListener(R.id.ll_add);
    }
}
