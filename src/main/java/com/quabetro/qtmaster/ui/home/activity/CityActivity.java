/*
 * Lets the user pick a city and returns it to the caller as a "cityName" extra with result code 3,
 * then finishes. Three sources feed the choice: a wrapping grid of hot cities, a letter-grouped
 * full list with a letter sidebar, and the current city resolved from a device location fix. On
 * each resume both lists are fetched again. The full-list response is turned back into JSON and
 * parsed into City objects, which rebuilds the list adapter and the sidebar together. Sidebar
 * clicks scroll the outer scroll view, so the target row must already be laid out before its
 * position can be measured.
 */
package com.quabetro.qtmaster.ui.home.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.base.BaseActivity;
import com.quabetro.qtmaster.model.net.ApiException;
import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.home.adapter.CityIndexAdapter;
import com.quabetro.qtmaster.ui.home.adapter.RmCityAdapter;
import com.quabetro.qtmaster.ui.home.bean.City;
import com.quabetro.qtmaster.ui.home.bean.CityResponse;
import com.quabetro.qtmaster.ui.home.bean.LocationResponse;
import com.quabetro.qtmaster.ui.home.bean.RmCityResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.binding.DetailPageBinding;
import app.common.LocationHelper;
import app.common.LogUtils;
import app.common.ToastUtil;
import widget.IndexAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityActivity extends BaseActivity<DetailPageBinding> implements View.OnClickListener {
    public String TAG = "CityActivity";
    public int requestType;
    public IndexAdapter indexAdapter;
    /**
     * Filled in buildCityIndex with one entry per first letter, in the order each letter is first
     * seen, which matches the group order of the map handed to IndexAdapter.
     */
    public ArrayList<String> letters;
    public RmCityAdapter hotCityAdapter;
    public ArrayList<RmCityResponse> hotCities = new ArrayList<>();


    @Override
    public void initView() {
        // Rows wrap, so hot-city items flow left to right and start a new row when the current one
        // is full.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        viewBinding.gridRecyclerView.setLayoutManager(flexboxLayoutManager);
        hotCityAdapter = new RmCityAdapter(hotCities);
        viewBinding.gridRecyclerView.setAdapter(hotCityAdapter);
        hotCityAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent();
                // position indexes hotCities, which loadHotCities refills in place.
                intent.putExtra("cityName", hotCities.get(position).getName());
                // Every selection path in this screen reports back the same way: result code 3 and
                // the "cityName" extra.
                setResult(3, intent);
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // Read from the launching intent, defaulting to 1 when the extra is absent.
        requestType = getIntent().getIntExtra("type", 1);
        viewBinding.icon.setOnClickListener(this);
        viewBinding.titleView.setOnClickListener(this);
        viewBinding.closeIcon.setOnClickListener(this);
        // Starts locating right away. On success loadLocation fills titleView with a city name; on
        // failure a toast shows the helper's message.
        requestLocationPermission();


    }

    public final void loadCityList() {
        RetrofitHelper.getInstance(context).create().getCityList().enqueue(new RetrofitCallback<CityResponse>() {
            @Override
            public void onSuccess(CityResponse data) {
                if (data != null) {
                    Gson gson = new Gson();
                    // The typed response is serialized back to JSON because buildCityIndex walks
                    // its top-level keys with org.json and reads each one as an array of city
                    // objects.
                    String allCity = gson.toJson(data);
                    LogUtils.log("CityResponse", allCity);
                    buildCityIndex(allCity);
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }


    public final void loadLocation(String lat, String lng) {
        HashMap<String, String> params = new HashMap<>();
        params.put("lat", lat);//纬度
        params.put("lng", lng);//经度
        RetrofitHelper.getInstance(context).create().getLocation(params).enqueue(new RetrofitCallback<LocationResponse>() {
            @Override
            public void onSuccess(LocationResponse data) {

                // Only the first POI is used. A null response or an empty POI list puts a failure
                // text in the title instead.
                if (data != null && data.getPois().size() > 0) {
                    List<LocationResponse.PoisBean> pois = data.getPois();
                    viewBinding.titleView.setText(pois.get(0).getCity());
                } else {
                    viewBinding.titleView.setText("获取失败");
                }
            }

            @Override
            public void onError(ApiException e) {
                //获取位置失败
            }
        });


    }


    @Override
    public void onResume() {
        super.onResume();
        // Both lists are fetched again on every resume, so coming back to this screen rebuilds the
        // full-list adapter and the sidebar.
        loadHotCities();
        loadCityList();
    }

    public final void loadHotCities() {
        RetrofitHelper.getInstance(context).create().getRmCity().enqueue(new RetrofitCallback<ArrayList<RmCityResponse>>() {
            @Override
            public void onSuccess(ArrayList<RmCityResponse> data) {
                // A null response leaves the previous hot cities on screen.
                if (data != null) {
                    hotCities.clear();
                    hotCities.addAll(data);
                    hotCityAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    public List<City> buildCityIndex(String json) {
        List<City> cityList = new ArrayList<>();

        try {
            // A JSONException stops parsing at the failing entry. Cities parsed before it are
            // kept, and they are still grouped and shown.
            JSONObject root = new JSONObject(json);
            Iterator<String> keys = root.keys();
            while (keys.hasNext()) {
                String letter = keys.next();
                JSONArray cityArray = root.getJSONArray(letter);
                for (int i = 0; i < cityArray.length(); i++) {
                    JSONObject obj = cityArray.getJSONObject(i);
                    City city = new City(
                            obj.getInt("code"),
                            obj.getString("name"),
                            obj.getString("short_name"),
                            obj.getString("first_letter"),
                            obj.getString("pinyin")
                    );
                    cityList.add(city);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Groups by each city's first_letter field rather than by the JSON key it came from.
        // LinkedHashMap keeps groups in first-seen order, and letters gets one entry per new group
        // in that same order. Example: A:[Anqing "A"], B:[Beijing "B", Baoding "B"] gives the map
        // {A:[Anqing], B:[Beijing, Baoding]} and letters [A, B].
        Map<String, List<City>> groupedMap = new LinkedHashMap<>();
        // A fresh list on each call, so the sidebar adapter built below and its click handler both
        // see only this load's letters.
        letters = new ArrayList<>();
        for (City city : cityList) {
            String letter = city.getFirstLetter();
            if (!groupedMap.containsKey(letter)) {
                groupedMap.put(letter, new ArrayList<>());
                letters.add(city.getFirstLetter());
            }
            groupedMap.get(letter).add(city);

        }

        // A new layout manager and adapter are set on every call, which discards any earlier
        // scroll position in the list.
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        indexAdapter = new IndexAdapter(groupedMap);
        viewBinding.recyclerView.setAdapter(indexAdapter);
        indexAdapter.setOnIndexClickListener(new IndexAdapter.OnIndexClickListener() {

            @Override
            public void onIndexClick(int index, String city) {
                Intent intent = new Intent();
                intent.putExtra("cityName", city);
                setResult(3, intent);
                finish();
            }
        });


        // 字母索引
        BaseQuickAdapter<String, BaseViewHolder> indexTagAdapter = new CityIndexAdapter(letters);
        viewBinding.tagRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.tagRecyclerView.setAdapter(indexTagAdapter);
        indexTagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // position indexes letters, which is rebuilt together with indexAdapter on every list
                // load.
                String tag = letters.get(position);
                int listIndex = indexAdapter.positionOf(tag); // 用 letter 查找结构性位置
                // -1 means the letter has no position in the list adapter, and the click is
                // ignored.
                if (listIndex == -1) return;

                // 获取目标 ViewHolder 的 itemView
                RecyclerView.ViewHolder holder = viewBinding.recyclerView.findViewHolderForAdapterPosition(listIndex);
                // A row that is not bound cannot be measured. The list first jumps to that row,
                // and the measure-and-scroll step runs again 100 ms later in scrollToListHolder.
                if (holder == null || holder.itemView == null) {
                    // 还没加载 ViewHolder，直接滚动列表
                    viewBinding.recyclerView.scrollToPosition(listIndex);
                    // 延迟后再滚动
                    viewBinding.recyclerView.postDelayed(() -> scrollToListHolder(listIndex), 100);
                    return;
                }

                View itemView = holder.itemView;
                if (itemView != null) {
                    int[] location = new int[2];
                    itemView.getLocationOnScreen(location);
                    int y = location[1];

                    int bottomBarHeight = viewBinding.bottomBar.getHeight();

                    int scrollOffset = viewBinding.scrollView.getScrollY(); // ScrollView 当前滚动位置

                    // Turns the row's on-screen y into an absolute scroll position. With y 900,
                    // bottom bar height 120 and scrollY 300, the scroll view moves to 1080.
                    int scrollTarget = y - bottomBarHeight + scrollOffset;
                    viewBinding.scrollView.smoothScrollTo(0, scrollTarget);
                }
            }

            // Retry path. If the row is still not bound after the delay, nothing scrolls.
            private void scrollToListHolder(int listIndex) {
                RecyclerView.ViewHolder holder = viewBinding.recyclerView.findViewHolderForAdapterPosition(listIndex);
                if (holder != null && holder.itemView != null) {
                    View itemView = holder.itemView;
                    int[] location = new int[2];
                    itemView.getLocationOnScreen(location);
                    int y = location[1];
                    int bottomBarHeight = viewBinding.bottomBar.getHeight();

                    viewBinding.scrollView.smoothScrollTo(0, y - bottomBarHeight + viewBinding.scrollView.getScrollY());
                }
            }


        });
        // The returned list is ungrouped and in parse order; the call in loadCityList ignores it.
        return cityList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rm_tv:
                // Returns whatever titleView shows, which may be the located city or the failure
                // text set by loadLocation.
                String cityName = viewBinding.titleView.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("cityName", cityName);
                setResult(3, intent);
                finish();
                break;
            case R.id.refresh_img:
                // Locates again, running the same path as initData.
                requestLocationPermission();
                break;
            default:
                break;
        }
    }


    @Override
    public DetailPageBinding createViewBinding() {
        return DetailPageBinding.inflate(getLayoutInflater());
    }

    public final void requestLocationPermission() {
        LocationHelper.getInstance().startLocating(CityActivity.this, viewBinding.contentLayout, new LocationHelper.LocationCallback() {
            @Override
            public void onLocationSuccess(String lat, String lng) {
                loadLocation(lat, lng);
            }

            @Override
            public void onLocationError(int osCode, String title, String message) {
                ToastUtil.showToast(message);
            }
        });
    }

}
