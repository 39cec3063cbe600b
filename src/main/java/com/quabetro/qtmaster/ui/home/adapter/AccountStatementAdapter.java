/*
 * Binds account-statement rows from AccountStatementListBean.DataBean into item_acc_st. Each row
 * gets a settlement badge, an optional surcharge badge, the time, the commission, the item icon,
 * and the item name with its type name and price.
 */
package com.quabetro.qtmaster.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.common.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ui.home.bean.AccountStatementListBean;
import com.quabetro.qtmaster.view.shap.ShapeTextView;

import java.util.List;

/**
 * 对账单的adapter
 */

public class AccountStatementAdapter extends BaseQuickAdapter<AccountStatementListBean.DataBean, BaseViewHolder> {
    public AccountStatementAdapter(List<AccountStatementListBean.DataBean> data) {
        super(R.layout.item_acc_st, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AccountStatementListBean.DataBean item) {

        ShapeTextView settleText = helper.getView(R.id.stv_settle);
        ShapeTextView free = helper.getView(R.id.tv_free);
        TextView date = helper.getView(R.id.tv_time);
        TextView money = helper.getView(R.id.tv_money);
        TextView type = helper.getView(R.id.tv_type);
        TextView typePrice = helper.getView(R.id.tv_itemtype_price);
        ImageView ivIcon = helper.getView(R.id.iv_icon);///图标

        // Only status 5 or 6 counts as settled. Every other value, including unknown ones, shows
        // the unsettled text.
        if (item.getStatus() == 5 || item.getStatus() == 6) {
            settleText.setText("已结算");
        } else {
            settleText.setText("未结算");
        }

        // Visibility is set on every bind, so a recycled row never keeps the last item's badge. A
        // sum of 0 hides it, and a sum of 12 shows 含加价12元.
        free.setVisibility(item.getDiffprice_sum() == 0 ? View.GONE : View.VISIBLE);
        if (item.getDiffprice_sum() != 0) {
            free.setText("含加价" + item.getDiffprice_sum() + "元");
        }
        date.setText(item.getCreatetime());
        money.setText("￥" + item.getCommission());
        // getItem() and getItemtype() are dereferenced without checks, so both must be non-null
        // for every row. The icon is drawn with a corner radius of 4.
        ImageLoader.getInstance().loadRoundImage(item.getItem().getIcon(), ivIcon, 4);
        type.setText(item.getItem().getName() + " " + item.getItemtype().getName());
        typePrice.setText("￥" + item.getItemtype().getMoney());
    }
}
