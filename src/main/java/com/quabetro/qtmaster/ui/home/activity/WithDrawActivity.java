/*
 * Lets the user request a withdrawal of account balance. A state layout shows a loading view until
 * loadBalance, run on each onResume, switches it to content or error. Tapping nameText copies the
 * shown balance into the amount field. The action button parses the amount and calls
 * requestWithdraw. The card row opens SetBankActivity, and coming back reloads the balance and
 * account.
 */
package com.quabetro.qtmaster.ui.home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import app.binding.StatusFormBinding;
import app.common.ToastUtil;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.base.BaseActivity;
import com.quabetro.qtmaster.model.net.ApiException;
import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.home.bean.UserIntroductionResponse;
import statelayout.StateLayoutConfig;

import java.util.HashMap;

public class WithDrawActivity extends BaseActivity<StatusFormBinding> implements View.OnClickListener {

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Loading, empty and error layouts are registered before showLoading, so the loading view
        // covers the form until the first balance response.
        viewBinding.stateView.setConfig(new StateLayoutConfig.Builder()
                        .build());
        viewBinding.stateView.setLoadingView(R.layout.loading);
        viewBinding.stateView.setEmptyView(R.layout.layout_no_data);
        viewBinding.stateView.setErrorView(R.layout.layout_network_error);
        viewBinding.stateView.showLoading();
        viewBinding.includedBar.titleView.setText("收入提现");
        viewBinding.includedBar.iconView.setOnClickListener(this);
        viewBinding.nameText.setOnClickListener(this);
        viewBinding.layoutCard.setOnClickListener(this);
        viewBinding.actionText.setOnClickListener(this);
    }

    @Override
    public StatusFormBinding createViewBinding() {
        return StatusFormBinding.inflate(getLayoutInflater());
    }

    /**
     * The caller has already shown the loading dialog, so the zero path must dismiss it itself
     * before returning. The amount is sent as a string built by concatenation, so 100 becomes
     * "100.0" and 12.5 becomes "12.5".
     */
    public final void requestWithdraw(double money) {
        if (money==0.0) {
            dismissLoading();
            ToastUtil.showToast("提现金额不能为0");
            return;
        }
        HashMap<String, String> params  = new HashMap<>();
        params.put("money", ""+money);

        RetrofitHelper.getInstance(context).create().addWithdrawalRecord(params).enqueue(new RetrofitCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                dismissLoading();
                ToastUtil.showToast("提现申请提交成功，等待审核");
                finish();
            }

            @Override
            public void onError(ApiException e) {
                dismissLoading();
            }
        });
    }

    /**
     * Reads balance and bank account from the same profile endpoint used elsewhere. Any response,
     * even a null one, swaps the loading view for the content.
     */
    public final void loadBalance() {
        RetrofitHelper.getInstance(context).create().getUserIntroduction().enqueue(new RetrofitCallback<UserIntroductionResponse>() {
            @Override
            public void onSuccess(UserIntroductionResponse data) {
                viewBinding.stateView.showContent();
                if (data != null) {
                    viewBinding.valueText.setText(""+data.getBalance());
                    // The account counts as unset if any of the three bank fields is null. That
                    // case shows a grey prompt; otherwise the real name is shown in dark text.
                    if (data.getBank_name()==null||data.getBank_number()==null||data.getBank_realname()==null) {
                        viewBinding.timeText.setTextColor(Color.parseColor("#999999"));
                        viewBinding.timeText.setText("请先设置提现账户");
                    }else {
                        viewBinding.timeText.setTextColor(Color.parseColor("#222222"));
                        viewBinding.timeText.setText(""+data.getBank_realname());
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                viewBinding.stateView.showError();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.nameText:
                // Copies the displayed balance text as is, for example "88.0", into the amount
                // input.
                viewBinding.inputText.setText(viewBinding.valueText.getText());
                break;
            case R.id.actionText:
                String money = viewBinding.inputText.getText().toString();
                // An empty field is rejected here without showing loading, so requestWithdraw only
                // handles the parsed-zero case.
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.showToast("提现金额不能为0");
                }else {
                    showLoading("");
                    // A lone point or other text that is no number counts as 0, which
                    // requestWithdraw refuses.
                    double amount = 0;
                    try { amount = Double.parseDouble(money); } catch (NumberFormatException ignored) { }
                    requestWithdraw(amount);
                }
                break;
            case R.id.layoutCard:
                // No result is awaited; onResume reloads the account details when this screen
                // returns.
                startActivity(new Intent(this, SetBankActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadBalance();
    }
}
