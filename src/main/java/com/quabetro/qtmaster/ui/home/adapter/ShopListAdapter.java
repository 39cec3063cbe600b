/*
 * Binds merchant cards from ShopListResponse: a rounded shop image, the name, the order count, the
 * positive-review percentage, the worker count and the company name. A tap on the card's root is
 * reported as a child click.
 */
package com.quabetro.qtmaster.ui.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ui.home.bean.ShopListResponse;

import java.util.List;

public class ShopListAdapter extends BaseQuickAdapter<ShopListResponse, BaseViewHolder> {
    public ShopListAdapter(List<ShopListResponse> data) {
        super(R.layout.item_merchants, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ShopListResponse item) {
        // Glide is scoped to the row view. RoundedCorners(20) rounds the bitmap corners by 20
        // pixels.
        Glide.with(helper.itemView).load(item.getImage()).apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).into((ImageView) helper.getView(R.id.iv_shop));//图片
        helper.setText(R.id.tv_shop_name, item.getName());//标题
        helper.setText(R.id.tv_order, "服务" + item.getOrdercount() + "单");//订单
        // The value is shown as a percentage, so 98 becomes 好评98%.
        helper.setText(R.id.tv_comment, "好评" + item.getComment() + "%");//好评
        helper.setText(R.id.tv_worker, "师傅" + item.getWorkernum() );//师傅
        helper.setText(R.id.tv_company, item.getCompanyname());//内容
        // The whole card's root is the child-click target, so hosts listen through the adapter's
        // child click listener.
        helper.addOnClickListener(R.id.ll_root);//按钮
    }
}
