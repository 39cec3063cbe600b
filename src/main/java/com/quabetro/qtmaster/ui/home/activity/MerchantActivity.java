/*
 * Asks for the worker's shop, then shows either that shop's card with its contract state or a list
 * of nearby shops to join. Joining and quitting both end by calling loadMyMerchant again, so the
 * screen switches on the server's answer rather than on local state. The shop from the last answer
 * is kept for the click handler.
 */
package com.quabetro.qtmaster.ui.home.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.base.BaseActivity;
import com.quabetro.qtmaster.model.net.ApiException;
import com.quabetro.qtmaster.model.net.Constants;
import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.home.adapter.ShopListAdapter;
import com.quabetro.qtmaster.ui.home.bean.JoinShopResponse;
import com.quabetro.qtmaster.ui.home.bean.MyMerchantResponse;
import com.quabetro.qtmaster.ui.home.bean.RemoveShopResponse;
import com.quabetro.qtmaster.ui.home.bean.ShopListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.binding.CodeInputBinding;

import app.common.DialogUtils;
import app.common.ImageLoader;
import app.common.ToastUtil;

import statelayout.StateLayoutConfig;

/**
 * 我的商家: the worker's shop with its contract state (getMyMerchant), quit with a reason and a
 * call to the shop; with no shop, the shops near the sign position (getShopList) to join.
 */
public class MerchantActivity extends BaseActivity<CodeInputBinding> implements View.OnClickListener {

    /** Labels of the contract's sign_status 1 to 4, as ContractHomeActivity shows them. */
    private static final String[] SIGN_STATES = {"", "待签约", "已签约", "解约中", "已解约"};

    public ShopListAdapter shopListAdapter;
    /**
     * The adapter holds this same list object, so it is changed in place and followed by
     * notifyDataSetChanged. Assigning a new list would detach it from the adapter.
     */
    public ArrayList<ShopListResponse> shops = new ArrayList<>();
    /**
     * The shop from the last getMyMerchant answer, or null when the worker has none. The call
     * button reads it.
     */
    public MyMerchantResponse.ShopBean shop;

    @Override
    public CodeInputBinding createViewBinding() {
        return CodeInputBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        viewBinding.titleLayout.titleView.setText("我的商家");
        // The title icon, both layouts and the two contract rows share onClick, which tells them
        // apart by view id.
        viewBinding.titleLayout.iconView.setOnClickListener(this);
        viewBinding.layout2.setOnClickListener(this);
        viewBinding.layout3.setOnClickListener(this);
        viewBinding.closeLayout.setOnClickListener(this);
        viewBinding.computerLayout.setOnClickListener(this);

        viewBinding.textList.setLayoutManager(new LinearLayoutManager(context));
        shopListAdapter = new ShopListAdapter(shops);
        // Shown while shops is empty, including before the first list answer arrives.
        shopListAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_list_empty, viewBinding.textList, false));
        shopListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes shops directly, which matches what the adapter shows because
                // both use the same list.
                confirmJoin(shops.get(position));
            }
        });
        viewBinding.textList.setAdapter(shopListAdapter);
    }

    @Override
    public void initData() {
        // The loading view stays until loadMyMerchant, started from onResume, answers.
        viewBinding.textStoreLayout.setConfig(new StateLayoutConfig.Builder().build());
        viewBinding.textStoreLayout.setLoadingView(R.layout.loading);
        // loadMyMerchant's onError shows this view. Failures while loading the shop list only show
        // a toast.
        viewBinding.textStoreLayout.setErrorView(R.layout.layout_network_error);
        viewBinding.textStoreLayout.showLoading();
    }

    /**
     * Reloads on every resume, so the contract state follows signing in ContractHomeActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadMyMerchant();
    }

    /** Shows my shop when the worker has one, else the list of shops to join. */
    public final void loadMyMerchant() {
        // The loading view is set only in initData, so a later reload keeps the current view until
        // the answer arrives.
        RetrofitHelper.getInstance(context).create().getMyMerchant().enqueue(new RetrofitCallback<MyMerchantResponse>() {
            @Override
            public void onSuccess(MyMerchantResponse data) {
                viewBinding.textStoreLayout.showContent();
                // A null data and a null shop are treated the same: the worker has no shop.
                shop = data == null ? null : data.getShop();
                // The shop card and the join list are never visible at the same time.
                viewBinding.textPosLayout.setVisibility(shop != null ? View.VISIBLE : View.GONE);
                viewBinding.layout1.setVisibility(shop != null ? View.GONE : View.VISIBLE);
                if (shop == null) {
                    // The list is fetched only when there is no shop, and the method returns
                    // before the card is filled.
                    loadShopList();
                    return;
                }
                ImageLoader.getInstance().loadRoundImage(shop.getImage(), viewBinding.textImage, 20);
                viewBinding.text1.setText(shop.getName());
                viewBinding.textBluetooth.setText(shop.getCompanyname());
                // For example, an ordercount of 12 shows "服务12单".
                viewBinding.text2.setText("服务" + shop.getOrdercount() + "单");
                // comment is a percentage, so 95 shows as "好评95%".
                viewBinding.clearText.setText("好评" + shop.getComment() + "%");
                viewBinding.text3.setText("师傅" + shop.getWorkers_count());
                // A missing worker record counts as status 0.
                int signStatus = data.getWorker() == null ? 0 : data.getWorker().getSign_status();
                // Values outside 1 to 4, including 0, fall back to 未签约, and 3 shows 解约中. Because
                // of the range check, index 0 of SIGN_STATES is never read.
                viewBinding.textStoreDevice.setText("签约状态：" + (signStatus >= 1 && signStatus <= 4 ? SIGN_STATES[signStatus] : "未签约"));
                // One contract row shows: signed (view it) or not yet signed (sign it).
                viewBinding.closeLayout.setVisibility(signStatus == 2 ? View.VISIBLE : View.GONE);
                // Status 2 shows closeLayout and any other status shows computerLayout. Both rows
                // open ContractHomeActivity.
                viewBinding.computerLayout.setVisibility(signStatus == 2 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(ApiException e) {
                // The error view replaces the whole store layout, including a card shown before.
                viewBinding.textStoreLayout.showError();
            }
        });
    }

    /** Shops near the sign position that HomeFragment keeps in Constants. */
    public final void loadShopList() {
        // Uses the sign position, not the located one. If the sign position was never set, both
        // values are empty strings.
        RetrofitHelper.getInstance(context).create().getShopList(Constants.SET_LAT, Constants.SET_LNG).enqueue(new RetrofitCallback<ArrayList<ShopListResponse>>() {
            @Override
            public void onSuccess(ArrayList<ShopListResponse> data) {
                // The list is cleared before it is filled, so a null answer empties it rather than
                // keeping old shops.
                shops.clear();
                if (data != null) {
                    shops.addAll(data);
                }
                shopListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(ApiException e) {
                // On failure the old list stays, and only a toast tells the user.
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    public final void confirmJoin(final ShopListResponse item) {
        // Nothing is sent until the user confirms, and cancelling does nothing.
        DialogUtils.showConfirmDialog(context, "加入商家", "确定加入" + item.getName() + "？", "加入", "取消", new DialogUtils.ConfirmCallback() {
            @Override
            public void onConfirm() {
                joinShop(item.getId());
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public final void joinShop(int shopId) {
        Map<String, String> params = new HashMap<>();
        // The id is sent as a string, so 7 becomes "7".
        params.put("shopid", shopId + "");
        RetrofitHelper.getInstance(context).create().joinShop(params).enqueue(new RetrofitCallback<JoinShopResponse>() {
            @Override
            public void onSuccess(JoinShopResponse data) {
                ToastUtil.showToast("加入成功");
                // The reload swaps the list for the card once the server counts the worker as a
                // member.
                loadMyMerchant();
            }

            @Override
            public void onError(ApiException e) {
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    /** The dialog refuses an empty reason itself. */
    public final void quitShop(String reason) {
        // The reason is sent exactly as the dialog returned it.
        RetrofitHelper.getInstance(context).create().removeShopResponse(reason).enqueue(new RetrofitCallback<RemoveShopResponse>() {
            @Override
            public void onSuccess(RemoveShopResponse data) {
                ToastUtil.showToast("已解约");
                // The reload shows the new contract state, or the join list if the shop is gone.
                loadMyMerchant();
            }

            @Override
            public void onError(ApiException e) {
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    /**
     * Back finishes; jy_ll asks the reason to quit; lxsj_ll calls the shop; either contract row
     * opens ContractHomeActivity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.jy_ll:
                DialogUtils.showInputDialog(context, "解约", "请输入解约原因", "", "提交", "取消", new DialogUtils.InputCallback() {
                    @Override
                    public void onInput(String inputText) {
                        // Receives the text the dialog accepted and starts the quit request.
                        quitShop(inputText);
                    }
                });
                break;
            case R.id.lxsj_ll:
                callPhone(shop.getPhone());
                break;
            case R.id.close_layout:
            case R.id.computer_layout:
                startActivity(new Intent(context, ContractHomeActivity.class));
                break;
        }
    }
}
