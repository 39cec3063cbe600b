/*
 * Account-management screen: it shows the cache size, lets the user clear the cache, and lets a
 * logged-in user cancel the account through a confirmation dialog followed by a network call.
 * onResume refreshes both the shown cache size and the isLogin flag from preferences, and onClick
 * reads that flag, so the login check uses the value read at the last resume. A successful logout
 * clears the stored user id, token and login flag and closes the screen.
 */
package com.quabetro.qtmaster.ui.wd.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabetro.qtmaster.R;

import com.quabetro.qtmaster.base.BaseActivity;
import com.quabetro.qtmaster.model.net.ApiException;
import com.quabetro.qtmaster.model.net.BaseResponse;
import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.model.net.RetrofitHelper;

import app.binding.ItemRowBinding;

import app.common.CacheUtil;
import app.common.DialogUtils;
import app.common.PrefsUtil;
import app.common.ToastUtil;

import retrofit2.Call;

public class SetUserActivity extends BaseActivity<ItemRowBinding> implements View.OnClickListener {
    /**
     * Filled from the launching intent's extras in initData; either may be null when the extra is
     * absent.
     */
    public String userName, userHead;
    /**
     * Set in onResume from the "isLogin" preference, false when missing, and checked when the
     * account row is tapped.
     */
    public boolean isLogin;

    @Override
    public ItemRowBinding createViewBinding() {
        return ItemRowBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        userName = intent.getStringExtra("userName");
        userHead = intent.getStringExtra("userHead");
        // The title and back button are found by id in the content view rather than through
        // viewBinding.
        TextView tv = findViewById(R.id.title);
        ImageView iv = findViewById(R.id.iv_back);
        tv.setText("账户管理");
        iv.setOnClickListener(this);
        viewBinding.dateTextLayout.setOnClickListener(this);
        viewBinding.textTypeLayout.setOnClickListener(this);
    }

    public final void logout() {
        // The request is enqueued asynchronously, so the callbacks run later and finish() happens
        // only after the server reports success.
        Call<BaseResponse<Boolean>> logoutCall = RetrofitHelper.getInstance(context).create().overUser();
        logoutCall.enqueue(new RetrofitCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // Clears the same keys the login state depends on; onResume reads "isLogin" and
                // would otherwise still see true.
                PrefsUtil.putString(context, "userid", "");
                PrefsUtil.putString(context, "token", "");
                PrefsUtil.putBoolean(context, "isLogin", false);
                ToastUtil.showToast("注销成功");
                finish();
            }

            @Override
            public void onError(ApiException apiException) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.date_text_layout:
                // After clearing, the label is set to a fixed zero value instead of being
                // recomputed; the next onResume recomputes it through CacheUtil.getCacheSize.
                CacheUtil.clearCache(context);
                ToastUtil.showToast("清除缓存成功");
                viewBinding.dateText.setText("0KB"); // 重置显示
                break;
            case R.id.text_type_layout:
                // isLogin holds the value read in onResume, not a fresh preference read;
                // confirming the dialog calls logout().
                if (isLogin) {
                    DialogUtils.showInputDialog(
                            context,
                            "注销账号",
                            "请输入注销账号原因",
                            "",
                            "确认注销",
                            "再想想",
                            new DialogUtils.InputCallback() {
                                @Override
                                public void onInput(String input) {
                                    logout();
                                }
                            }
                    );
                } else {
                    ToastUtil.showToast("请先登录");
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // If computing the size throws, the stack trace is printed and the label keeps its
            // previous text, while the login flag below is still read.
            String cacheSize = CacheUtil.getCacheSize(context);
            viewBinding.dateText.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 读取登录状态
        isLogin = PrefsUtil.getBoolean(context, "isLogin", false);
    }
}
