/*
 * Shows the account balance above a two-tab pager of account flow and withdrawal records. The
 * state layout stays on loading until loadBalance, run on each onResume, swaps it to content or
 * error. initViewPager pairs each title in tabTitles with the fragment at the same index, and
 * selecting a tab moves the pager to that page. The action button opens WithDrawActivity, and
 * returning from it reloads the balance.
 */
package com.quabetro.qtmaster.ui.home.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.binding.TabPagerBinding;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.base.BaseActivity;
import com.quabetro.qtmaster.model.net.ApiException;
import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.home.bean.UserIntroductionResponse;
import statelayout.StateLayoutConfig;
import adapter.TabPagerAdapter;
import fragment.AccountFlowFragment;
import fragment.WithdrawRecordFragment;

import java.util.ArrayList;

public class WithDrawHomeActivity extends BaseActivity<TabPagerBinding> implements View.OnClickListener {

    /**
     * The order must match the fragment order in initViewPager: tab i selects page i.
     */
    public String[] tabTitles = {"账户流水", "提现记录"};

    /**
     * Filled by addTab and never cleared; each initViewPager call appends another set of entries.
     */
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        viewBinding.statusView.setConfig(new StateLayoutConfig.Builder()
                .build());
        viewBinding.statusView.setLoadingView(R.layout.loading);
        viewBinding.statusView.setEmptyView(R.layout.layout_no_data);
        viewBinding.statusView.setErrorView(R.layout.layout_network_error);
        viewBinding.statusView.showLoading();
        viewBinding.includedBar.titleView.setText("收入提现");
        viewBinding.includedBar.iconView.setOnClickListener(this);
        viewBinding.actionText.setOnClickListener(this);
        initViewPager();
    }

    @Override
    public TabPagerBinding createViewBinding() {
        return TabPagerBinding.inflate(getLayoutInflater());
    }

    /**
     * Uses the profile endpoint but shows only its balance. Any response switches to content, and
     * a failure shows the error layout.
     */
    public final void loadBalance() {
        RetrofitHelper.getInstance(context).create().getUserIntroduction().enqueue(new RetrofitCallback<UserIntroductionResponse>() {
            @Override
            public void onSuccess(UserIntroductionResponse data) {
                viewBinding.statusView.showContent();
                if (data != null) {
                    viewBinding.pageTitleText.setText(""+data.getBalance());
                }
            }

            @Override
            public void onError(ApiException e) {
                viewBinding.statusView.showError();
            }
        });
    }

    public final void initViewPager() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new AccountFlowFragment());
        fragments.add(new WithdrawRecordFragment());
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        viewBinding.contentPager.setAdapter(adapter);
        // The limit equals the fragment count (2), so neither page's fragment is torn down when
        // the other is shown.
        viewBinding.contentPager.setOffscreenPageLimit(fragments.size());
        for (int i = 0; i < tabTitles.length; i++) {
            addTab(tabTitles[i]);
        }
        viewBinding.tabLayout.setTabData(tabEntities);
        viewBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Positions other than 0 and 1 change nothing; each case sets the pager to the
                // same index as the tab.
                switch (position) {
                    case 0:
                        viewBinding.contentPager.setCurrentItem(0);
                        break;
                    case 1:
                        viewBinding.contentPager.setCurrentItem(1);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Both icon ids are 0, so the entry carries only its title. The entry is appended to
     * tabEntities, which setTabData reads afterwards.
     */
    public final void addTab(String title) {
        tabEntities.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return title;
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.actionText:
                // WithDrawActivity finishes after a successful request, and this screen's onResume
                // then refreshes the balance.
                Intent intent = new Intent(this, WithDrawActivity.class);
                startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadBalance();
    }
}
