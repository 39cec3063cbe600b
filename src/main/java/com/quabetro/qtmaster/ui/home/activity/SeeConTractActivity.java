/*
 * Loads the contract on every resume and shows either its file as a PDF from the URL or an empty
 * state. The sign button's visibility follows the contract's status.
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

import app.binding.PdfViewBinding;

import statelayout.StateLayoutConfig;

/**
 * Shows the contract's file (signManage) in the PDF view under the "title" extra; the sign button
 * shows for the same statuses as in ContractHomeActivity (1 and 4) and opens SignNameActivity.
 */
public class SeeConTractActivity extends BaseActivity<PdfViewBinding> implements View.OnClickListener {

    @Override
    public PdfViewBinding createViewBinding() {
        return PdfViewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // The caller supplies the title. Without the extra, getStringExtra returns null and the
        // title shows blank.
        viewBinding.titleLayout.titleView.setText(getIntent().getStringExtra("title"));
        viewBinding.titleLayout.iconView.setOnClickListener(this);
        viewBinding.sign.setOnClickListener(this);
    }

    @Override
    public void initData() {
        viewBinding.statusView.setConfig(new StateLayoutConfig.Builder().build());
        viewBinding.statusView.setLoadingView(R.layout.loading);
        viewBinding.statusView.setEmptyView(R.layout.layout_no_data);
        viewBinding.statusView.setErrorView(R.layout.layout_network_error);
        // The loading view stays until the request started in onResume answers.
        viewBinding.statusView.showLoading();
    }

    /** Reloads on every resume, so the sign button goes once the contract is signed. */
    @Override
    public void onResume() {
        super.onResume();
        RetrofitHelper.getInstance(context).create().signManage().enqueue(new RetrofitCallback<ContractHomeBean>() {
            @Override
            public void onSuccess(ContractHomeBean content) {
                // A missing contract or file also hides the sign button, so signing is offered
                // only when a file is shown.
                if (content == null || content.getFile().isEmpty()) {
                    viewBinding.statusView.showEmpty();
                    viewBinding.sign.setVisibility(View.GONE);
                    return;
                }
                viewBinding.statusView.showContent();
                viewBinding.pdfView.showPdfFromUrl(content.getFile());
                int status = content.getSign_status();
                // For example, status 2 hides the button, while 1 or 4 shows it.
                viewBinding.sign.setVisibility(status == 1 || status == 4 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(ApiException e) {
                // On failure the sign button keeps whatever visibility it had before.
                viewBinding.statusView.showError();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sign:
                startActivity(new Intent(context, SignNameActivity.class));
                break;
        }
    }
}
