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

/**
 * Balance header above two tabs, account flow and withdrawal records, shown in a ViewPager.
 */
public class WithDrawHomeActivity extends BaseActivity<TabPagerBinding> implements View.OnClickListener {

    /**
     * The order must match the fragment order in initViewPager, because tab index i shows page i.
     */
    public String[] tabTitles = {"账户流水", "提现记录"};

    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        viewBinding.stateLayout.applyConfig(new StateLayoutConfig.Builder()
                .build());
        viewBinding.stateLayout.setLoadingView(R.layout.layout_loading);
        viewBinding.stateLayout.setEmptyView(R.layout.layout_empty);
        viewBinding.stateLayout.setErrorView(R.layout.layout_error);
        // Stays in loading until loadBalance succeeds or fails.
        viewBinding.stateLayout.showLoading();
        viewBinding.titleBar.titleText.setText("收入提现");
        viewBinding.titleBar.backBtn.setOnClickListener(this);
        viewBinding.withdrawBtn.setOnClickListener(this);
        initViewPager();
    }

    @Override
    public TabPagerBinding createViewBinding() {
        return TabPagerBinding.inflate(getLayoutInflater());
    }

    public final void loadBalance() {
        RetrofitHelper.getInstance(context).create().getUserIntroduction().enqueue(new RetrofitCallback<UserIntroductionResponse>() {
            @Override
            public void onSuccess(UserIntroductionResponse data) {
                viewBinding.stateLayout.showContent();
                if (data != null) {
                    viewBinding.balanceText.setText(""+data.getBalance());
                }
            }

            @Override
            public void onError(ApiException e) {
                viewBinding.stateLayout.showError();
            }
        });
    }

    /**
     * Called once from initData. tabEntities is only ever appended to, so a second call would add
     * the titles again.
     */
    public final void initViewPager() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new AccountFlowFragment());
        fragments.add(new WithdrawRecordFragment());
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        viewBinding.viewPager.setAdapter(adapter);
        // Keeps both pages alive, so switching tabs does not recreate them.
        viewBinding.viewPager.setOffscreenPageLimit(fragments.size());
        for (int i = 0; i < tabTitles.length; i++) {
            addTab(tabTitles[i]);
        }
        // Set only after all entries have been added.
        viewBinding.tabLayout.setTabData(tabEntities);
        viewBinding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void b(int position) {
                // Only positions 0 and 1 move the pager. Any other value is ignored.
                switch (position) {
                    case 0:
                        viewBinding.viewPager.setCurrentItem(0);
                        break;
                    case 1:
                        viewBinding.viewPager.setCurrentItem(1);
                        break;
                }
            }

            @Override
            public void a(int position) {

            }
        });
    }

    /**
     * Each entry carries only its title. The two int members return 0.
     */
    public final void addTab(String title) {
        tabEntities.add(new CustomTabEntity() {
            @Override
            public String b() {
                return title;
            }

            @Override
            public int a() {
                return 0;
            }

            @Override
            public int c() {
                return 0;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            // Last case, so the missing break lets nothing fall through.
            case R.id.withdraw_btn:
                Intent mainIndent = new Intent(this, WithDrawActivity.class);
                startActivity(mainIndent);
        }
    }

    /**
     * The balance refreshes on each resume, e.g. after returning from WithDrawActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadBalance();
    }
}
