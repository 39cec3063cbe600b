/*
 * Binds the home screen's order cards from HomeServerListRequest.ListBean. Each card shows the
 * customer, commission, date and time, address, and the service type's cover, name, count and
 * price. Each card also exposes one button as a child click.
 */
package com.quabetro.qtmaster.ui.home.adapter;

import app.common.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ui.home.bean.HomeServerListRequest;

import java.util.List;

public class HomeServerListAdapter extends BaseQuickAdapter<HomeServerListRequest.ListBean, BaseViewHolder> {
    public HomeServerListAdapter(List<HomeServerListRequest.ListBean> data) {
        super(R.layout.item_home_message, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeServerListRequest.ListBean item) {
        helper.setText(R.id.tv_user_name,item.getUsername());//名字
        // The leading space and the currency sign go before the raw commission value.
        helper.setText(R.id.tv_commission," ￥"+item.getWorker_commission());
        // Date and time are joined with one space, so 2024-01-05 and 10:00 become "2024-01-05
        // 10:00".
        helper.setText(R.id.ctv_date,item.getOrderdate()+" "+item.getOrdertime());
        helper.setText(R.id.ctv_adress,item.getAddress());
        // getItemtype() must be non-null. It feeds the cover, name, count and price below.
        ImageLoader.getInstance().loadRoundImage(item.getItemtype().getCover(),helper.getView(R.id.iv_cover),4);
        helper.setText(R.id.tv_name_cell,item.getItemtype().getName());//类型名字
        helper.setText(R.id.tv_count,"x"+item.getItemtype().getNum());//数量
        helper.setText(R.id.tv_money_cell,"¥"+item.getItemtype().getMoney());//钱
        // Taps on ctv_btn reach the adapter's item-child click listener, not the row's item click
        // listener.
        helper.addOnClickListener(R.id.ctv_btn);//按钮
    }
}
