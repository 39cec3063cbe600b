/*
 * Shows and edits the user's bank account. Each time the screen resumes, loadBankInfo fetches the
 * user introduction and fills the three inputs. Pressing save shows a loading dialog and calls
 * addBankAccount, which checks the fields and posts them. Every path out of addBankAccount
 * dismisses that dialog, so it must stay paired with the showLoading call in onClick. The state
 * layout starts in loading state in initData and leaves it only when loadBankInfo's request
 * answers.
 */
package com.quabetro.qtmaster.ui.home.activity;

import android.view.View;

import app.binding.EditTextFormBinding;

import app.common.ToastUtil;

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.base.BaseActivity;
import com.quabetro.qtmaster.model.net.ApiException;
import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.home.bean.UserIntroductionResponse;

import java.util.HashMap;

import statelayout.StateLayoutConfig;

/**
 * Lets the user view and edit the bank account. input3 holds the account name, input1 the bank
 * name and input2 the card number.
 */
public class SetBankActivity extends BaseActivity<EditTextFormBinding> implements View.OnClickListener {
    @Override
    public EditTextFormBinding createViewBinding() {
        return EditTextFormBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {}

    @Override
    public void initData() {
        // The config is set before the loading, empty and error layouts are registered, so those
        // views are built on it.
        viewBinding.statusView.setConfig(new StateLayoutConfig.Builder().build());

        viewBinding.statusView.setLoadingView(R.layout.loading);
        viewBinding.statusView.setEmptyView(R.layout.layout_no_data);
        viewBinding.statusView.setErrorView(R.layout.layout_network_error);
        // The loading state stays up until loadBankInfo, run from onResume, switches it to content
        // or error.
        viewBinding.statusView.showLoading();

        viewBinding.titleLayout.titleView.setText("设置银行卡账户");
        viewBinding.titleLayout.iconView.setOnClickListener(this);
        viewBinding.save.setOnClickListener(this);
    }

    /**
     * 提交设置银行卡币保存修改
     */
    public final void addBankAccount(String realName, String bankName, String bankNumber) {
        HashMap<String, String> request = new HashMap<>();

        // The checks run in the order bank name, card number, account name, and only the first
        // empty field is reported. Each early return dismisses the dialog that onClick showed. A
        // field holding only spaces is not empty and passes.
        if (bankName.isEmpty()) {
            dismissLoading();
            ToastUtil.showToast("开户银行不能为空");
            return;
        }

        if (bankNumber.isEmpty()) {
            dismissLoading();
            ToastUtil.showToast("银行卡号不能为空");
            return;
        }

        if (realName.isEmpty()) {
            dismissLoading();
            ToastUtil.showToast("账户姓名不能为空");
            return;
        }

        request.put("bank_name", bankName);
        request.put("bank_number", bankNumber);
        request.put("bank_realname", realName);

        RetrofitHelper.getInstance(context).create().addBank(request).enqueue(new RetrofitCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                dismissLoading();

                // The result is a Boolean that may be null. Only true shows the success toast and
                // closes the screen. False or null leaves the screen open with no message.
                if (data != null && data) {
                    ToastUtil.showToast("修改成功");
                    finish();
                }
            }

            @Override
            public void onError(ApiException apiException) {
                // On error the dialog is dismissed and no toast is shown here.
                dismissLoading();
            }
        });
    }

    /**
     * 加载银行卡信息
     */
    public final void loadBankInfo() {
        RetrofitHelper.getInstance(context).create().getUserIntroduction().enqueue(new RetrofitCallback<UserIntroductionResponse>() {
            @Override
            public void onSuccess(UserIntroductionResponse data) {
                // The content view is shown even when the response is partly empty.
                viewBinding.statusView.showContent();

                // The inputs are filled only when all three bank fields are present. If any one is
                // null, every input keeps its current text.
                if (data != null && data.getBank_name() != null &&
                        data.getBank_number() != null && data.getBank_realname() != null) {
                    viewBinding.input3.setText(data.getBank_realname());
                    viewBinding.input1.setText(data.getBank_name());
                    viewBinding.input2.setText(data.getBank_number());
                }
            }

            @Override
            public void onError(ApiException apiException) {
                viewBinding.statusView.showError();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save_btn:
                // The dialog is shown before validation, so addBankAccount must dismiss it on each
                // return.
                showLoading("");
                // The argument order is realName, bankName, bankNumber, which is why input3
                // comes first.
                addBankAccount(viewBinding.input3.getText().toString(),
                        viewBinding.input1.getText().toString(),
                        viewBinding.input2.getText().toString()
                );
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This reloads on every resume. When all three stored fields exist, unsaved edits are
        // overwritten with the stored values.
        loadBankInfo();
    }
}
