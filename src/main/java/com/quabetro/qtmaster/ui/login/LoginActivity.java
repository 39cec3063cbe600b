/*
 * Logs a worker in with a phone number and an SMS code. One click handler routes every tap: close,
 * open the privacy page, request a code, or submit. Only the last two need a valid phone. A
 * successful log-in stores the returned credentials, calls RetrofitCallback.resetLoginJumpFlag()
 * and closes the screen. Failures only show the server's message, and the loading indicator is
 * always dismissed in both outcomes.
 */
package com.quabetro.qtmaster.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.quabetro.qtmaster.base.BaseActivity;
import com.quabetro.qtmaster.model.net.ApiException;
import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.login.bean.LoginBean;
import com.quabetro.qtmaster.ui.wd.activity.YsZcActivity;

import java.util.HashMap;
import java.util.Map;

import app.binding.FormBinding;
import app.common.PhoneValidator;
import app.common.PrefsUtil;
import app.common.ToastUtil;

/**
 * Log-in with phone and SMS code. A good log-in keeps token, userid, workerid and isLogin in the
 * "config" store, which later requests and the login gate read.
 */
public class LoginActivity extends BaseActivity<FormBinding> implements View.OnClickListener {

    /**
     * FormBinding supplies every view this screen touches: the two inputs, the checkbox and the
     * four clickable views.
     */
    @Override
    public FormBinding createViewBinding() {
        return FormBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // All four clickable views share this activity's onClick, which tells them apart by
        // identity.
        viewBinding.firstLabel.setOnClickListener(this);
        viewBinding.submitButton.setOnClickListener(this);
        viewBinding.imageView.setOnClickListener(this);
        viewBinding.hintText.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    /**
     * The order of checks matters. Close and the privacy link act before the phone check, so they
     * work with an empty field. Every later branch first needs PhoneValidator to accept the phone,
     * so getCode and login only ever receive a number that passed.
     */
    @Override
    public void onClick(View v) {
        // The phone is read for every tap, even one that only closes the screen.
        String phone = viewBinding.secondInput.getText().toString().trim();
        if (v == viewBinding.imageView) {
            finish();
        } else if (v == viewBinding.hintText) {
            startActivity(new Intent(context, YsZcActivity.class));
        } else if (!PhoneValidator.isPhoneNumber(phone)) {
            ToastUtil.showToast("请输入正确的手机号");
        } else if (v == viewBinding.firstLabel) {
            getCode(phone);
        } else if (v == viewBinding.submitButton) {
            login(phone, viewBinding.firstInput.getText().toString().trim());
        }
    }

    /**
     * Sends the phone to request an SMS code. Success only shows a toast, and an error shows the
     * server's message.
     */
    public void getCode(String phone) {
        RetrofitHelper.getInstance(context).create().getCode(phone).enqueue(new RetrofitCallback<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtil.showToast("验证码已发送");
            }

            @Override
            public void onError(ApiException e) {
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    /**
     * Checks run in order, and each failure returns before any request: first the code must be
     * non-empty, then the privacy checkbox must be ticked.
     */
    public void login(String phone, String code) {
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        if (!viewBinding.checkBox.isChecked()) {
            ToastUtil.showToast("请阅读并同意隐私政策");
            return;
        }
        // The request body has exactly two keys: phone and code.
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        // The loading indicator opens before the call and is closed at the top of both callbacks.
        showLoading("");
        RetrofitHelper.getInstance(context).create().login(map).enqueue(new RetrofitCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean data) {
                dismissLoading();
                // The credentials are stored before resetLoginJumpFlag and finish, so whatever
                // runs after this screen closes can already read them.
                PrefsUtil.putString(context, "token", data.getToken());
                PrefsUtil.putString(context, "userid", data.getUserid());
                PrefsUtil.putString(context, "workerid", data.getWorkerid());
                PrefsUtil.putBoolean(context, "isLogin", true);
                RetrofitCallback.resetLoginJumpFlag();
                finish();
            }

            @Override
            public void onError(ApiException e) {
                dismissLoading();
                ToastUtil.showToast(e.getMessage());
            }
        });
    }
}
