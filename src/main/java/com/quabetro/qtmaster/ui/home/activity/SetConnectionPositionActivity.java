/*
 * Lets the user pick the position from which orders are taken. There are three sources: the
 * device's current location, a keyword search within a chosen city, and a list of earlier
 * positions. State is shared through static Constants fields: LAT, LNG and City_Name are read or
 * set as the current location, and the SET_ fields receive the chosen one. requestCurrentPosition
 * asks LocationHelper for coordinates, and loadLocation then turns them into points of interest
 * and a city label. Pressing Enter in the input runs searchAddress, and each resume runs
 * loadSignHistory. The selection paths fill the SET_ fields and call setSignPosition, which posts
 * the position and closes the screen on success.
 */
package com.quabetro.qtmaster.ui.home.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.SearchListBinding;

import app.common.LocationHelper;
import app.common.ToastUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.base.BaseActivity;
import com.quabetro.qtmaster.model.net.ApiException;
import com.quabetro.qtmaster.model.net.Constants;
import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.home.adapter.SearchAdressAdpter;
import com.quabetro.qtmaster.ui.home.adapter.SignHistoryAdapter;
import com.quabetro.qtmaster.ui.home.bean.LocationResponse;
import com.quabetro.qtmaster.ui.home.bean.SearchAddressResponse;
import com.quabetro.qtmaster.ui.home.bean.SetSignRequest;
import com.quabetro.qtmaster.ui.home.bean.SignHistory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import statelayout.StateLayoutConfig;

public class SetConnectionPositionActivity extends BaseActivity<SearchListBinding> implements View.OnClickListener {

    /**
     * Holds the last successful reverse-lookup response. It is null until loadLocation succeeds.
     */
    public LocationResponse location;
    /**
     * The points of interest from the last reverse lookup. Index 0 is the one shown on the button
     * and used by the setPos click. It is null until loadLocation succeeds.
     */
    public List<LocationResponse.PoisBean> pois;
    public SignHistoryAdapter signHistoryAdapter;
    public String defaultLat = "0";
    public String defaultLng = "0";


    @Override
    public SearchListBinding createViewBinding() {
        return SearchListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // 进入页面时先申请定位
        requestCurrentPosition();

        // The listener returns true only when a search was started. An empty query shows a toast
        // and returns false, so the key event goes on to other handlers.
        viewBinding.input.setOnKeyListener((view, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                String content = viewBinding.input.getText().toString();
                if (!content.isEmpty()) {
                    // 搜索地址列表
                    searchAddress(content);
                    // The history panel is swapped for the results list before the results arrive.
                    viewBinding.searchHistoryLayout.setVisibility(View.GONE);
                    viewBinding.searchRecyclerView.setVisibility(View.VISIBLE);
                    return true;
                }
                else {
                    ToastUtil.showToast("请输入搜索内容");
                }
            }
            return false;
        });
    }

    @Override
    public void initData() {
        viewBinding.statusView.setConfig(new StateLayoutConfig.Builder().build());

        viewBinding.statusView.setLoadingView(R.layout.loading);
        viewBinding.statusView.setEmptyView(R.layout.layout_no_data);
        viewBinding.statusView.setErrorView(R.layout.layout_network_error);
        // The loading view stays until loadSignHistory answers with content, empty or error.
        viewBinding.statusView.showLoading();

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(this);

        TextView title = findViewById(R.id.title);
        title.setText("设置接单位置");

        viewBinding.footerText.setOnClickListener(this);
        viewBinding.panelLayout.setOnClickListener(this);
        viewBinding.headerText.setOnClickListener(this);
        viewBinding.clearText.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 matches the startActivityForResult call in onClick. The picked city comes
        // back only with result code 3, under the "cityName" extra.
        switch (requestCode) {
            case 1:
                if (resultCode == 3) {
                    String name = data.getStringExtra("cityName");
                    // headerText is the city that searchAddress searches in. A city other than
                    // Constants.City_Name makes the search go without coordinates.
                    viewBinding.headerText.setText(name);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.city_tv:
                Intent intent = new Intent(context, CityActivity.class);
                intent.putExtra("type", 1);
                // The request code 1 used here is the one onActivityResult checks.
                startActivityForResult(intent, 1);
                break;
            case R.id.positioning_ll:
                requestCurrentPosition();
                break;
            // The current location is copied into the SET_ fields before posting. The address is
            // made of the first point's province, city, district and address joined by spaces, and
            // its name is sent as the remark. With no points yet, nothing is posted.
            case R.id.setPos:
                // 设置频繁位置
                Constants.SET_LAT = Constants.LAT;
                Constants.SET_LNG = Constants.LNG;
                Constants.SET_City_Name = Constants.City_Name;
                if (pois != null && pois.size() > 0) {
                    setSignPosition(pois.get(0).getProvince() + " " + pois.get(0).getCity() + " " + pois.get(0).getDistrict() + " " + pois.get(0).getAddress(), pois.get(0).getName(), Constants.LAT, Constants.LNG);
                }
                else {
                    ToastUtil.showToast("获取定位失败");
                }
                break;
            case R.id.clear_text:
                clearSignHistory();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // 进入页面先加载常用位置
        loadSignHistory();
    }

    /**
     * 清除历史定位地址
     */
    public final void clearSignHistory() {
        RetrofitHelper.getInstance(context).create().clearSignHistory().enqueue(new RetrofitCallback<Long>() {
            @Override
            public void onSuccess(Long data) {
                // A result of zero shows nothing and does not reload. Any other count reloads the
                // history list.
                if (data != 0) {
                    ToastUtil.showToast("清除成功");
                    loadSignHistory();
                }
            }

            @Override
            public void onError(ApiException apiException) {
            }
        });
    }

    /**
     * 加载当前定位信息
     */
    public final void loadLocation(String lat, String lng) {
        HashMap<String, String> request = new HashMap<>();
        request.put("lat", lat);
        request.put("lng", lng);

        RetrofitHelper.getInstance(context).create().getLocation(request).enqueue(new RetrofitCallback<LocationResponse>() {
            @Override
            public void onSuccess(LocationResponse data) {
                if (data != null) {
                    location = data;
                    pois = data.getPois();

                    // The button shows five parts: province, city, district, address and name.
                    // City_Name is set to the first point's city; searchAddress later compares it
                    // with headerText to decide whether to send coordinates.
                    if (pois.size() > 0) {
                        viewBinding.button.setText(pois.get(0).getProvince() + " " + pois.get(0).getCity() + " " + pois.get(0).getDistrict() + " " + pois.get(0).getAddress() + " " + pois.get(0).getName());
                        Constants.City_Name = pois.get(0).getCity();
                        viewBinding.headerText.setText(Constants.City_Name);
                    }
                }
            }

            @Override
            public void onError(ApiException apiException) {
                // headerText then holds the failure text, and a later search sends that text as
                // the city.
                viewBinding.button.setText("获取失败");
                viewBinding.headerText.setText("获取失败");
            }
        });
    }

    /**
     * 搜索定位
     */
    public final void searchAddress(String keyword) {
        HashMap<String, String> request = new HashMap<>();
        request.put("address", keyword);
        request.put("city", viewBinding.headerText.getText().toString());

        // Coordinates are added only when the searched city is the one last located. For example,
        // when located in city A with A in the header, lat and lng are sent. After picking city B
        // in CityActivity, only address and city are sent.
        if (Constants.City_Name.equals(viewBinding.headerText.getText().toString())) {
            request.put("lat", Constants.LAT);
            request.put("lng", Constants.LNG);
        }

        RetrofitHelper.getInstance(context).create().getSearchAddress(request).enqueue(new RetrofitCallback<SearchAddressResponse>() {
            @Override
            public void onSuccess(SearchAddressResponse data) {
                if (data != null) {
                    List<SearchAddressResponse.PoisBean> pois = data.getPois();
                    // Each search builds a new adapter, which replaces the previous results.
                    viewBinding.searchRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                    SearchAdressAdpter adapter = new SearchAdressAdpter(pois);
                    viewBinding.searchRecyclerView.setAdapter(adapter);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            // The tapped point fills the SET_ fields and is then posted. finish()
                            // runs at once rather than waiting for setSignPosition's reply.
                            Constants.SET_LAT = pois.get(position).getLat();
                            Constants.SET_LNG = pois.get(position).getLng();
                            Constants.SET_City_Name = pois.get(position).getCity();

                            if (pois != null && pois.size() > 0) {
                                setSignPosition(pois.get(position).getProvince() + " " + pois.get(position).getCity() + " " + pois.get(position).getDistrict() + " " + pois.get(position).getAddress(), pois.get(position).getName(), Constants.SET_LAT, Constants.SET_LNG);
                            }

                            finish();
                        }
                    });
                }
            }

            @Override
            public void onError(ApiException apiException) {
                ToastUtil.showToast(apiException.getMessage());
            }
        });
    }

    /**
     * 加载历史定位地址
     */
    public final void loadSignHistory() {
        RetrofitHelper.getInstance(context).create().getSignHistory().enqueue(new RetrofitCallback<ArrayList<SignHistory>>() {
            @Override
            public void onSuccess(ArrayList<SignHistory> data) {
                // A null or empty list shows the empty view. The click listener captures this
                // response's list.
                if (data != null && data.size() > 0) {
                    viewBinding.statusView.showContent();
                    signHistoryAdapter = new SignHistoryAdapter(data);
                    viewBinding.keyboardList.setLayoutManager(new LinearLayoutManager(context));
                    viewBinding.keyboardList.setAdapter(signHistoryAdapter);
                    signHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Constants.SET_LAT = data.get(position).getLat();
                            Constants.SET_LNG = data.get(position).getLng();
                            Constants.SET_City_Name = data.get(position).getCity();

                            // A history entry sends its stored position as the address and its
                            // stored address as the remark.
                            setSignPosition(data.get(position).getPosition(), data.get(position).getAddress(), Constants.SET_LAT, Constants.SET_LNG);
                        }
                    });
                }
                else {
                    viewBinding.statusView.showEmpty();
                }
            }

            @Override
            public void onError(ApiException apiException) {
                viewBinding.statusView.showError();
            }
        });
    }

    /**
     * 设置常用定位
     */
    public final void setSignPosition(String address, String remark, String lat, String lng) {
        HashMap<String, String> request = new HashMap<>();
        request.put("position", address);
        // The service radius is always sent as "5". Its unit is not set here.
        request.put("service_radius", "5");
        request.put("address", remark);
        request.put("lat", lat);
        request.put("lng", lng);

        RetrofitHelper.getInstance(context).create().setSign(request).enqueue(new RetrofitCallback<SetSignRequest>() {
            @Override
            public void onSuccess(SetSignRequest data) {
                // Any success closes the screen. An error is told and leaves it open.
                finish();
            }

            @Override
            public void onError(ApiException apiException) {
                ToastUtil.showToast(apiException.getMessage());
            }
        });
    }

    /**
     * 申请定位位置
     */
    public final void requestCurrentPosition() {
        LocationHelper.getInstance().startLocating(this, viewBinding.searchList, new LocationHelper.LocationCallback() {
            @Override
            public void onLocationError(int errorCode, String errorInfo, String userFriendlyMessage) {
                ToastUtil.showToast(userFriendlyMessage);

                viewBinding.button.setText("无法获取位置");
                viewBinding.headerText.setText("获取失败");
            }

            @Override
            public void onLocationSuccess(String lat, String lng) {
                // Only on success does the reverse lookup run. A location error sets both labels
                // to failure text instead.
                loadLocation(lat, lng);
            }
        });
    }
}
