/*
 * Base screen class: onCreate builds the subclass's binding, sets its root as content, and calls
 * initView then initData. It also holds a LoadingDialog made on demand and a dial helper.
 */
package com.quabetro.qtmaster.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.common.LoadingDialog;

/**
 * Base of the app's screens. onCreate inflates the binding and sets its root as the content view
 * before initView and initData run, so both may look up views.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {
    public VB viewBinding;
    public Context context;
    public LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before createViewBinding, so subclasses may already use context there.
        context = this;
        viewBinding = createViewBinding();
        setContentView(viewBinding.getRoot());
        initView();
        initData();
    }

    public abstract VB createViewBinding();

    public abstract void initView();

    public abstract void initData();

    public void showLoading(String s) {
        // Made on first use and reused; dismissLoading does nothing until then.
        if (loadingDialog == null) loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /** Receives the messages that MessageHandler forwards. */
    public void handleMessage(Message msg) {
    }

    public void callPhone(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in, for example tel:123, and does
        // not place the call itself.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }
}
