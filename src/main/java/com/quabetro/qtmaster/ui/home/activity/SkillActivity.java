/*
 * Fetches the skill list from the network and shows it, using a state layout that switches between
 * loading, empty, error and content views. initData sets the layout to its loading state and wires
 * the back button. onResume calls loadSkills every time the screen returns. On success with data,
 * loadSkills builds a new SkillAdapter from the response and from the ids of all roles flagged as
 * shown. A null or empty response shows the empty view, and a failed request shows the error view.
 */
package com.quabetro.qtmaster.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quabetro.qtmaster.R;

import com.quabetro.qtmaster.base.BaseActivity;
import com.quabetro.qtmaster.model.net.ApiException;
import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.home.adapter.SkillAdapter;
import com.quabetro.qtmaster.ui.home.bean.SkillListResponse;

import java.util.ArrayList;
import java.util.List;

import app.binding.ListStatusBinding2;

import statelayout.StateLayoutConfig;

public class SkillActivity  extends BaseActivity<ListStatusBinding2> implements View.OnClickListener{
    /**
     * Replaced by a new adapter on every successful load, and null until the first one arrives.
     */
    public SkillAdapter adapter;

    @Override
    public void initData() {

        viewBinding.statusView.setConfig(new StateLayoutConfig.Builder()
                .build());
        viewBinding.statusView.setLoadingView(R.layout.loading);
        viewBinding.statusView.setEmptyView(R.layout.layout_no_data);
        viewBinding.statusView.setErrorView(R.layout.layout_network_error);
        // The loading view stays up until the loadSkills callback switches the layout to content,
        // empty or error.
        viewBinding.statusView.showLoading();

        ImageView backButton = findViewById(R.id.back);
        TextView textView = findViewById(R.id.title);
        textView.setText("职业技能");
        backButton.setOnClickListener(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public ListStatusBinding2 createViewBinding() {
        return ListStatusBinding2.inflate(getLayoutInflater());
    }

    public final void loadSkills(){
        RetrofitHelper.getInstance(context).create().getSkillList().enqueue(new RetrofitCallback<ArrayList<SkillListResponse>>() {
            @Override
            public void onSuccess(ArrayList<SkillListResponse> skillListResponse) {
                ArrayList<Integer> shownRoleIds = new ArrayList<>();
                // A null list and an empty list are handled the same way: both show the empty
                // view.
                if (skillListResponse != null && skillListResponse.size() > 0) {
                    viewBinding.statusView.showContent();
                    // 收集需要显示的角色 id
                    for (int i = 0; i < skillListResponse.size(); i++) {
                        List<SkillListResponse.RoleBean> role = skillListResponse.get(i).getRole();
                        // Shown role ids from all groups go into one flat list. For example, group
                        // A with role 3 shown and role 5 hidden, plus group B with role 7 shown,
                        // gives [3, 7].
                        for (int j = 0; j < role.size(); j++) {
                            if(role.get(j).isIs_show()) {
                                shownRoleIds.add(role.get(j).getId());
                            }
                        }
                    }
                    adapter = new SkillAdapter(skillListResponse, shownRoleIds);
                    // The layout manager and adapter are set again on each load, so repeated
                    // resumes rebuild the list from scratch.
                    viewBinding.list.setLayoutManager(new LinearLayoutManager(context));
                    viewBinding.list.setAdapter(adapter);
                } else {
                    viewBinding.statusView.showEmpty();
                }
            }

            @Override
            public void onError(ApiException e) {
                viewBinding.statusView.showError();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == R.id.back){
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in initData refreshes the list on the first start and on every
        // return to the foreground.
        loadSkills();
    }
}
