/*
 * Privacy-policy screen: initView sets the title bar text and wires the back button to finish the
 * activity, and initData loads a fixed web address into the bound WebView.
 */
package com.quabetro.qtmaster.ui.wd.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabetro.qtmaster.R;

import com.quabetro.qtmaster.base.BaseActivity;

import app.binding.WebPageBinding;

public class YsZcActivity extends BaseActivity<WebPageBinding> implements View.OnClickListener {

    @Override
    public WebPageBinding createViewBinding() {
        return WebPageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        TextView tv = findViewById(R.id.title);
        ImageView iv = findViewById(R.id.iv_back);
        tv.setText("隐私政策");
        iv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        // The address is hard-coded, so pointing the screen at another page means editing this
        // string.
        viewBinding.webView.loadUrl("https://policy.example/page/page.html");
    }
}
