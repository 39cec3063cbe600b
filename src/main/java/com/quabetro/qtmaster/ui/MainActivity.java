/*
 * Hosts four tab fragments in one container and switches between them from a radio group, keeping
 * each fragment alive by hiding and showing it. Each resume shows a loading view and fetches the
 * shop's certification info. The result is stored in preferences, the app's user and
 * Constants.shopStatus, and it can open CertificActivity. Location permissions are checked and
 * requested on demand through onHomeVisible.
 */
package com.quabetro.qtmaster.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.RadioGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quabetro.qtmaster.MyApp;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.base.BaseActivity;
import com.quabetro.qtmaster.model.net.ApiException;
import com.quabetro.qtmaster.model.net.BaseResponse;
import com.quabetro.qtmaster.model.net.Constants;
import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.home.activity.CertificActivity;
import com.quabetro.qtmaster.ui.home.bean.GetCertificResponse;
import com.quabetro.qtmaster.ui.wd.bean.User;

import java.util.ArrayList;
import java.util.List;

import app.binding.RadioGroupBinding;

import app.common.PrefsUtil;

import app.discover.DiscoverFragment;
import app.home.HomeFragment;
import app.mine.MineFragment;
import app.order.OrderListFragment;

import retrofit2.Call;

public class MainActivity extends BaseActivity<RadioGroupBinding>  {

    /**
     * Tab order is 0 home, 1 discover, 2 orders, 3 mine; the radio ids rb1, rb2, rb3 and rb5 map
     * onto these indices.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public Fragment currentFragment;

    public String[] permissions={Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    public List<String> deniedPermissions=new ArrayList<>();

    @Override
    public void initData() {
        fragments.add(HomeFragment.newInstance("11","11"));
        fragments.add(DiscoverFragment.newInstance("22","22"));
        fragments.add(OrderListFragment.newInstance("33","33"));
        fragments.add(MineFragment.newInstance("55","55"));
        // Home is shown before the listener is attached, so the first tab appears without a check
        // event.
        switchFragment(0);

        viewBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioId) {
                switch (radioId){
                    case R.id.rb1:
                        switchFragment(0);
                        break;
                    case R.id.rb2:
                        switchFragment(1);
                        break;
                    case R.id.rb3:
                        switchFragment(2);
                        break;
                    case R.id.rb5:
                        switchFragment(3);
                        break;

                }
            }
        });

    }

    //获取用户认证信息，状态不为4且certific为1时跳转认证界面
    public void checkCertificate(){
        // Runs on every resume, so coming back from CertificActivity checks again and reopens it
        // while the status stays unchanged.
        Call<BaseResponse<GetCertificResponse>> certCall = RetrofitHelper.getInstance(context).create().getcertific();
        certCall.enqueue(new RetrofitCallback<GetCertificResponse>() {
            @Override
            public void onSuccess(GetCertificResponse response) {
                // Both outcomes close the loading view opened in onResume.
                dismissLoading();
                if (null != response) {
                    PrefsUtil.putInt(context,"certific",response.getCertific());

                    User user=new User();
                    user.setAvatar(response.getAvatar());
                    user.setName(response.getName());
                    MyApp.getInstance().setUser(user);

                    // A static field, so the status outlives this activity and this call.
                    Constants.shopStatus=response.getStatus();

                    // For example, status 2 with certific 1 opens CertificActivity with rzType 0;
                    // status 4 does not, whatever certific is.
                    if (response.getStatus()!=4&&response.getCertific()==1) {
                        Intent intent=new Intent(context, CertificActivity.class);
                        intent.putExtra("rzType",0);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                dismissLoading();
            }
        });
    }

    //0,1,2,3分别对应四个fragment在FragmentList中的位置
    public void switchFragment(int i) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Fragments here are only added, hidden and shown, so each keeps its view and state across
        // tab switches.
        Fragment targetFragment = fragments.get(i);//将要显示的
        if (null != currentFragment) {//将要隐藏的
            transaction.hide(currentFragment);
        }
        if (!targetFragment.isAdded()) {//如果没有被添加过，则添加到fragmeng
            // Added once under the tag "TAG_" + i; later switches only show it.
            transaction.add(R.id.fl_content, targetFragment, "TAG_" + i);
        }
        transaction.show(targetFragment);//然后将这个要显示的fragmeng展示出来
        transaction.commit();
        // Recorded so the next switch knows which fragment to hide.
        currentFragment = targetFragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        showLoading("");
        checkCertificate();
    }

    /**
     * HomeFragment calls this each time the home tab shows again; the home tab's position needs
     * the location permissions.
     */
    public void onHomeVisible() {
        requestLocationPermissions();
    }

    /**
     * Puts the location permissions not granted yet into deniedPermissions and asks for them.
     * Runs when the home or the orders tab shows again.
     */
    public void requestLocationPermissions() {
        // Cleared first so the list holds only what is missing now; when both are granted, no
        // request is made. The request code is 1.
        deniedPermissions.clear();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }
        if (!deniedPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, deniedPermissions.toArray(new String[0]), 1);
        }
    }

    @Override
    public RadioGroupBinding createViewBinding() {
        return RadioGroupBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

    }
}
