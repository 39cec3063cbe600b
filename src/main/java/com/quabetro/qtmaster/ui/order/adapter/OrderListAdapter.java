/*
 * Binds each order row: it turns the order status and service status codes into label text and
 * decides whether the row shows a swipe bar or an evaluate button. It also fills the user, time,
 * address, shop and item views, and attaches a listener to the row's SeekBar. When a drag reaches
 * the end, it reports an action code, the row's current position and a type flag through
 * reportSeekResult to the listener given to setOnSeekResultListener. The fields seekBusy and
 * seekBar are shared by all rows rather than kept per row, so only the latest bound or dragged bar
 * is held.
 */
package com.quabetro.qtmaster.ui.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ui.order.bean.OrderListResponse;
import com.quabetro.qtmaster.view.shap.ShapeTextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.common.ImageLoader;

/**
 * Every row uses the one layout item_order_list, and convert runs again for each recycled view, so
 * any view it changes must be set again on every bind.
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderListResponse, BaseViewHolder> {
    /**
     * Allows one report per drag gesture. Any row's bar clears it when tracking starts, and it is
     * set once a drag past the end is handled, so later stop events before the next touch do
     * nothing.
     */
    public boolean seekBusy = false;
    /**
     * Each convert overwrites this with the bar of the row bound last, and a completed drag
     * overwrites it again with the dragged bar just before reporting.
     */
    public SeekBar seekBar;
    /**
     * Must be set through setOnSeekResultListener before any drag completes, because
     * reportSeekResult calls it directly.
     */
    public SeekResultListener listener;


    public OrderListAdapter() {
        super(R.layout.item_order_list);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderListResponse item) {

        // The order bar and call layout become child click targets, so their clicks go to the
        // adapter's item child click callback rather than to code here.
        helper.addOnClickListener(R.id.bar_order);
        helper.addOnClickListener(R.id.layout_call);

        TextView quick_action_tv = helper.getView(R.id.quick_action_tv);
        TextView item_status_tv = helper.getView(R.id.item_status_tv);
        LinearLayout layout_seek = helper.getView(R.id.layout_seek);
        ShapeTextView layout_seek_evaluate = helper.getView(R.id.layout_seek_evaluate);
        TextView tv_auto_receiving_time = helper.getView(R.id.tv_auto_receiving_time);
        TextView item_order_get_tv = helper.getView(R.id.item_order_get_tv);

        //订单状态
        switch (item.getStatus()) {
            // Only codes 1 to 7 set the label; any other code leaves whatever text this recycled
            // view had from its previous bind.
            case 1:
                item_status_tv.setText("待支付");
                break;
            case 2:
                item_status_tv.setText("派单中");
                break;
            case 3:
                item_status_tv.setText("服务中");
                //此时也要判断一下服务状态
                if (item.getServicestatus() == 4) {
                    // When the service is finished, this overrides the label set just above, so
                    // the row reads the same as status 5.
                    item_status_tv.setText("待评价");
                    // Only the button text is set here; the service-status check below decides its
                    // visibility, and it becomes visible only when service status is 4.
                    layout_seek_evaluate.setText("暂未评价");
                }
                break;
            case 4:
                item_status_tv.setText("退款/售后");
                break;
            case 5:
                item_status_tv.setText("待评价");
                layout_seek_evaluate.setText("暂未评价");
                break;
            case 6:
                item_status_tv.setText("已评价");
                layout_seek_evaluate.setText("查看评价");
                break;
            case 7:
                item_status_tv.setText("已退款");
                break;
        }
        //佣金
        item_order_get_tv.setText("￥" + item.getWorker_commission());
        //用户名称
        helper.setText(R.id.item_order_username, item.getUsername());
        //预约时间
        helper.setText(R.id.order_detail_time_tv, item.getOrderdate() + " " + item.getOrdertime());
        //地址
        helper.setText(R.id.item_order_address_tv, item.getAddress());
        //门店
        helper.setText(R.id.order_shop_title, item.getShop().getName());
        //门店图标
        ImageLoader.getInstance().loadRoundImage(item.getShop().getImage(), helper.getView(R.id.order_shop_iv), 4);
        //门店服务图标
        ImageLoader.getInstance().loadRoundImage(item.getItemtype().getCover(), helper.getView(R.id.iv_order_cover), 4);
        //门店服务名
        helper.setText(R.id.item_order_list_name, item.getItemtype().getName());
        //门店数量
        helper.setText(R.id.item_order_list_number, "x" + item.getItemtype().getNum());
        //下单时间 秒转换为日期
        Date date = new Date(item.getCreatetime() * 1000);
        // A new formatter is made on each bind and uses the device's default time zone; createtime
        // is treated as seconds, so 90 becomes 90000 ms before formatting.
        SimpleDateFormat smf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String time = smf.format(date);   //格式化后时间
        helper.setText(R.id.item_order_list_time, time);
        //门店服务价格
        helper.setText(R.id.item_order_list_money, "￥" + item.getItemtype().getMoney());


        //默认订单显示状态
        layout_seek.setVisibility(View.VISIBLE);
        // Both views are reset to the default before the service-status check because rows are
        // recycled; otherwise a row that once had service status 4 would keep its bar hidden.
        layout_seek_evaluate.setVisibility(View.GONE);

        //服务状态 0待出发 1已出发 2已到达 3服务中 4已完成待评价
        //设置订单操作状态
        if (item.getServicestatus() == 0) {
            // Service status codes 0 to 3 pick the swipe label here, and the same codes pick the
            // report sent when the drag ends.
            quick_action_tv.setText("出发");
        } else if (item.getServicestatus() == 1) {
            quick_action_tv.setText("到达");
        } else if (item.getServicestatus() == 2) {
            quick_action_tv.setText("开始服务");
        } else if (item.getServicestatus() == 3) {
            quick_action_tv.setText("完成");
        } else if (item.getServicestatus() == 4) {
            // Status 4 hides the swipe bar and shows the evaluate button instead; the drag handler
            // has no branch for 4.
            layout_seek.setVisibility(View.GONE);
            layout_seek_evaluate.setVisibility(View.VISIBLE);
        }


        // 初始化seekbar里面的操作
        seekBar = helper.getView(R.id.layout_seek_seek_bar);
        // Each bind replaces the listener, and the new one captures this item and holder, so a
        // drag reads the service status the row was last bound with.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The shared flag is cleared on every new touch so that the next completed drag
                // can report.
                seekBusy = false;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Any release below 100 snaps the bar back to 0 and reports nothing; for example,
                // a release at 80 only resets the bar.
                if (seekBar.getProgress() < 100) {
                    seekBar.setProgress(0);// 重置样式
                    return;
                }
                /*
                当进度拉到头的时候，很快就会到100，这样就会导致在短时间内调用多次
                因此，这里需要一定的处理来防止重复调用
                 */
                if (seekBar.getProgress() >= 100 && !seekBusy) {
                    // The dragged row's bar is the one reported, not the last bound.
                    OrderListAdapter.this.seekBar = seekBar;
                    // The bar is reset before the listener runs, so the next drag starts at 0, and
                    // the flag blocks repeats until onStartTrackingTouch runs again.
                    seekBar.setProgress(0);// 重置样式
                    seekBusy = true;// 本次拖动已处理，直到下次开始拖动
                    // 通过回调接口将操作结果暴露出去
                    if (item.getServicestatus() == 0) {
                        // Action is service status plus one (0 gives 1, 3 gives 4); type is 0 for
                        // the first two steps and 1 for the last two. Position is read at release,
                        // not at bind, so it follows later list changes.
                        reportSeekResult(1, helper.getLayoutPosition(), 0);
                    } else if (item.getServicestatus() == 1) {
                        reportSeekResult(2, helper.getLayoutPosition(), 0);
                    } else if (item.getServicestatus() == 2) {
                        reportSeekResult(3, helper.getLayoutPosition(), 1);
                    } else if (item.getServicestatus() == 3) {
                        reportSeekResult(4, helper.getLayoutPosition(), 1);
                    }
                }
            }
        });
    }

    /**
     * Passes the shared seekBar field rather than a parameter, so callers must first point that
     * field at the intended bar, as onStopTrackingTouch does.
     */
    public final void reportSeekResult(int action, int position, int type) {
        listener.onSeekResult(seekBar, action, position, type);
    }


    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void setOnSeekResultListener(SeekResultListener listener) {
        this.listener = listener;
    }

    /**
     * 定义seekbar操作结果的监听接口
     */
    public interface SeekResultListener {
        /**
         * @param seekbar  回传SeekBar
         * @param action   对应的操作类型 1出发 2到达 3开始服务 4完成
         * @param position 操作在列表中的位置
         * @param type     类型值为 0或1
         */
        void onSeekResult(SeekBar seekbar, int action, int position, int type);
    }
}
