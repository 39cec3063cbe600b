/*
 * Lists service categories from getServerProject inside a status layout and refreshes them on
 * every resume. initData builds the layout and adapter once. loadProjects then refills the shared
 * list, and a category's add button passes its name and id to AddServerActivity.
 */
package com.quabetro.qtmaster.ui.home.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.base.BaseActivity;
import com.quabetro.qtmaster.model.net.ApiException;
import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.home.adapter.ServerProjectAdapter;
import com.quabetro.qtmaster.ui.home.bean.ServerprojectResponse;

import java.util.ArrayList;

import app.binding.RecyclerStatusBinding;

import statelayout.StateLayoutConfig;

/**
 * The service categories with how many of their items the worker offers. A category's add button
 * opens AddServerActivity on it; the counts reload on every resume, so they follow what was
 * added or removed there.
 */
public class ServerProjectActivity extends BaseActivity<RecyclerStatusBinding> implements View.OnClickListener {
    public ServerProjectAdapter adapter;
    /**
     * The adapter wraps this list object, so loadProjects changes it in place instead of replacing
     * it.
     */
    public ArrayList<ServerprojectResponse> projects = new ArrayList<>();

    /**
     * Views are set up in initData, so this method has nothing to do.
     */
    @Override
    public void initView() {

    }

    @Override
    public RecyclerStatusBinding createViewBinding() {
        return RecyclerStatusBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The loading view stays until the first loadProjects answer arrives.
        viewBinding.statusView.setConfig(new StateLayoutConfig.Builder().build());
        viewBinding.statusView.setLoadingView(R.layout.loading);
        viewBinding.statusView.setEmptyView(R.layout.layout_no_data);
        viewBinding.statusView.setErrorView(R.layout.layout_network_error);
        viewBinding.statusView.showLoading();

        viewBinding.titleLayout.titleView.setText("服务项目");
        viewBinding.titleLayout.iconView.setOnClickListener(this);

        adapter = new ServerProjectAdapter(projects);
        viewBinding.list.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.list.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the add button reacts; taps on other child views are ignored.
                if (view.getId() == R.id.ll_add) {
                    Intent intent = new Intent(context, AddServerActivity.class);
                    // position indexes projects directly because the adapter shows that same list.
                    intent.putExtra("serverName", projects.get(position).getName());
                    intent.putExtra("classify_id", projects.get(position).getId());
                    startActivity(intent);
                }
            }
        });
    }

    public final void loadProjects() {
        RetrofitHelper.getInstance(context).create().getServerProject()
                .enqueue(new RetrofitCallback<ArrayList<ServerprojectResponse>>() {
                    @Override
                    public void onSuccess(ArrayList<ServerprojectResponse> data) {
                        projects.clear();
                        // A null or empty answer clears the old rows and shows the empty view.
                        if (data != null && data.size() > 0) {
                            projects.addAll(data);
                            viewBinding.statusView.showContent();
                        } else {
                            viewBinding.statusView.showEmpty();
                        }
                        // Called in both branches, so cleared rows disappear as well.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(ApiException e) {
                        viewBinding.statusView.showError();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the counts after AddServerActivity returns.
        loadProjects();
    }
}
