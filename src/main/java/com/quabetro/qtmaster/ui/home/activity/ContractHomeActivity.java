/*
 * Shows one contract summary from the server inside a state layout that moves from loading to
 * content, empty or error. initData sets up the state views and click listeners once. onResume
 * calls loadContractInfo every time the screen comes back to the front, so the status and its
 * action row are refreshed after returning from the viewing or signing screens. onClick routes
 * taps by view id to those screens or closes the activity.
 */
package com.quabetro.qtmaster.ui.home.activity;

import android.content.Intent;
import android.view.View;

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.base.BaseActivity;
import com.quabetro.qtmaster.model.net.ApiException;
import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.home.bean.ContractHomeBean;

import app.binding.OrderItemBinding;

import app.common.TimeFormatUtil;

import statelayout.StateLayoutConfig;

public class ContractHomeActivity extends BaseActivity<OrderItemBinding> implements View.OnClickListener {


    @Override
    public void initView() {

    }

    @Override
    public OrderItemBinding createViewBinding() {
        return OrderItemBinding.inflate(getLayoutInflater());
    }

    /**
     * The state layout gets its config and its three state layouts before showLoading, so the
     * loading view is on screen until the request callback switches to content, empty or error.
     */
    @Override
    public void initData() {
        viewBinding.statusView.setConfig(new StateLayoutConfig.Builder().build());
        viewBinding.statusView.setLoadingView(R.layout.loading);
        viewBinding.statusView.setEmptyView(R.layout.layout_no_data);
        viewBinding.statusView.setErrorView(R.layout.layout_network_error);
        viewBinding.statusView.showLoading();

        viewBinding.itemLayout.titleView.setText("合同管理");
        viewBinding.itemLayout.iconView.setOnClickListener(this);
        viewBinding.rightLayout.setOnClickListener(this);
        viewBinding.leftLayout.setOnClickListener(this);
    }

    public final void loadContractInfo() {
        // The request is asynchronous and the callback updates the views directly; a null body
        // counts as "no data", while a failed request shows the error view instead.
        RetrofitHelper.getInstance(context).create().signManage().enqueue(new RetrofitCallback<ContractHomeBean>(){
            @Override
            public void onSuccess(ContractHomeBean content) {
                if(content != null){
                    viewBinding.statusView.showContent();
                    viewBinding.priceView.setText(content.getShop());
                    // starttime comes in seconds and is turned into milliseconds before
                    // formatting; the 1000L makes the product a long, so a value such as
                    // 1700000000 becomes 1700000000000 instead of overflowing int.
                    String startTime = TimeFormatUtil.formatDate(content.getStarttime()*1000L,"yyyy-MM-dd HH:mm");
                    viewBinding.subtitleView.setText("发起时间："+startTime);
                    viewBinding.titleView.setText("合同周期："+content.getBegin()+" 至 "+content.getEnd());

                    // The action row is hidden again on every load, so a state left over from an
                    // earlier load cannot keep it visible; only status 1 and status 4 show it.
                    viewBinding.rightLayout.setVisibility(View.GONE);

                    // A status outside 1–4 leaves actionView with whatever text it already had.
                    if(content.getSign_status() == 1){
                        viewBinding.actionView.setText("待签约");
                        viewBinding.rightLayout.setVisibility(View.VISIBLE);
                    }else if(content.getSign_status() == 2){
                        viewBinding.actionView.setText("已签约");
                    }else if(content.getSign_status() == 3){
                        viewBinding.actionView.setText("解约中");
                    }else if(content.getSign_status() == 4){
                        viewBinding.actionView.setText("已解约");
                        viewBinding.rightLayout.setVisibility(View.VISIBLE);
                    }
                }else{
                    viewBinding.statusView.showEmpty();
                }
            }

            @Override
            public void onError(ApiException e) {
                viewBinding.statusView.showError();
            }
        });
    }



    /**
     * toContractLl opens SeeConTractActivity with the shown shop name as the "title" extra;
     * toSignLl opens signing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.toContractLl:
                Intent intent = new Intent(context, SeeConTractActivity.class);
                intent.putExtra("title",viewBinding.priceView.getText());
                startActivity(intent);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.toSignLl:
                startActivity(new Intent(context, SignNameActivity.class));
                break;
        }
    }

    /**
     * The load runs here, not in initData, so it repeats on every return to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        //加载数据
        loadContractInfo();
    }
}
