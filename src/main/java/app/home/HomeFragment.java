/*
 * Drives the home screen: on every resume, and whenever the fragment is shown again after being
 * hidden, it sends three asynchronous requests (online status, the daily server list, sign-in
 * location), and their callbacks write the results into the bound views. The server-list response
 * is kept in serverList, and setupRecycler builds a fresh adapter from the entry at the chosen
 * index, 0 for today and 1 for tomorrow. The sign-status response also updates the shared location
 * fields in Constants and stores the city in preferences. Error callbacks are empty, so a failed
 * call leaves the views as they were.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.model.net.ApiException;
import com.quabetro.qtmaster.model.net.Constants;
import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.MainActivity;
import com.quabetro.qtmaster.ui.home.activity.ConnectionPositionActivity;
import com.quabetro.qtmaster.ui.home.activity.MerchantActivity;
import com.quabetro.qtmaster.ui.home.activity.UserInfoActivity;
import com.quabetro.qtmaster.ui.home.activity.WithDrawHomeActivity;
import com.quabetro.qtmaster.ui.home.adapter.HomeServerListAdapter;
import com.quabetro.qtmaster.ui.home.bean.GetSignStatus;
import com.quabetro.qtmaster.ui.home.bean.HomeServerListRequest;
import com.quabetro.qtmaster.ui.home.bean.OnlinestatusRequest;

import java.util.ArrayList;

import app.base.BaseLazyFragment;
import app.binding.ItemListBinding;
import app.common.PrefsUtil;
import app.common.ToastUtil;
import app.dialog.StatusDialog;

/**
 * 主页fragment
 */
public class HomeFragment extends BaseLazyFragment<ItemListBinding> implements View.OnClickListener, StatusDialog.StatusDialogListener {

    /**
     * Filled in onCreate from the argument bundle written by newInstance; they stay null when the
     * fragment is created without arguments.
     */
    public String mParam1;
    public String mParam2;

    public HomeServerListAdapter serverAdapter;
    /**
     * Holds the last non-empty server-list response; it is cleared and refilled only on success,
     * so a failed or empty response keeps the previous days.
     */
    public ArrayList<HomeServerListRequest> serverList = new ArrayList<>();

    public HomeFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings under the keys param1 and param2 in the arguments bundle, which the
     * framework restores when it recreates the fragment, so onCreate can read them back.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public ItemListBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return ItemListBinding.inflate(getLayoutInflater());
    }

    @Override
    public int getLayoutId() {
        return 0;
    }







    /**
     * Only codes 1 (orders paused: alternate background, red status colour, city hidden) and 2
     * (online: blue colour, city shown) change the views; any other value leaves the previous look
     * in place.
     */
    @Override
    public void updateOnlineStatus(int onlineStatus) {

        switch (onlineStatus) {
            case 1:// 已暂停接单
                binding.infoLayout.setBackgroundResource(R.drawable.home_breath_bg2);
                binding.statusBackground.setBackgroundResource(R.drawable.breath_color_red);
                binding.cityText.setVisibility(View.GONE);
                binding.statusText.setText("已暂停接单");
                break;
            case 2:// 在线
                binding.infoLayout.setBackgroundResource(R.drawable.home_breath_bg);
                binding.statusBackground.setBackgroundResource(R.drawable.breath_color_blue);
                binding.cityText.setVisibility(View.VISIBLE);
                binding.statusText.setText("在线");
                break;
        }
    }


    public final void fetchSignStatus() {
        // On success the location goes into the static Constants fields, shared across the
        // process, and the city is saved under the preference key city that onResume reads.
        RetrofitHelper.getInstance(context)
                .create()
                .getSignStatus()
                .enqueue(new RetrofitCallback<GetSignStatus>() {
                    @Override
                    public void onSuccess(GetSignStatus data) {
                        if (data != null) {

                            Constants.SET_LAT = data.getLat();
                            Constants.SET_LNG = data.getLng();
                            binding.titleText.setText(data.getAddress());
                            binding.cityText.setText("( " + data.getCity() + " )");
                            Constants.SET_City_Name = data.getCity();
                            PrefsUtil.putString(context, "city", data.getCity());
                        }


                    }

                    @Override
                    public void onError(ApiException exception) {

                    }
                });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    /**
     * Registers this fragment as the click listener on eight layouts, so every tap is dispatched
     * by view id in onClick.
     */
    @Override
    public void initView(View view) {

        binding.todayLayout.setOnClickListener(this);
        binding.tomorrowLayout.setOnClickListener(this);
        binding.infoLayout.setOnClickListener(this);
        binding.actionButton.setOnClickListener(this);
        binding.toolbarLayout.setOnClickListener(this);
        binding.contentLayout.setOnClickListener(this);
        binding.headerLayout.setOnClickListener(this);
        binding.bottomLayout.setOnClickListener(this);

    }

    /**
     * Every branch except the two day tabs checks isLogin first; when logged out it calls toLogin
     * and shows a toast instead of opening the target screen.
     */
    @Override
    public void onClick(View v) {

        int viewId = v.getId();
        if (viewId == R.id.jd_btn) {//status
            if (!isLogin()) {
                toLogin();
                ToastUtil.showToast("请先登录");
            } else {
                StatusDialog dialog = StatusDialog.newInstance("", "");
                dialog.setListener(this);
                dialog.show(getChildFragmentManager(), "statusDialogFragment");
            }

        } else if (viewId == R.id.status_ll) {

            if (!isLogin()) {
                toLogin();
                ToastUtil.showToast("请先登录");
            } else {
                startActivity(new Intent(context, ConnectionPositionActivity.class));
            }

        } else if (viewId == R.id.jd_position_ll) {//连接工位
            if (!isLogin()) {
                toLogin();
                ToastUtil.showToast("请先登录");
            } else {
                Intent intent = new Intent(context, ConnectionPositionActivity.class);
                startActivity(intent);
            }

        } else if (viewId == R.id.user_info_ll) {//info

            if (!isLogin()) {
                toLogin();
                ToastUtil.showToast("请先登录");
            } else {

                Intent intent = new Intent(context, UserInfoActivity.class);
                startActivity(intent);
            }
        } else if (viewId == R.id.join_merchant) {//merchant
            if (!isLogin()) {
                toLogin();
                ToastUtil.showToast("请先登录");
            } else {
                Intent intent = new Intent(context, MerchantActivity.class);
                startActivity(intent);
            }
        } else if (viewId == R.id.sr_tx_ll) {


            if (!isLogin()) {
                toLogin();
                ToastUtil.showToast("请先登录");
            } else {
                Intent intent = new Intent(context, WithDrawHomeActivity.class);
                startActivity(intent);
            }

        } else if (viewId == R.id.today_rl) {

            // Each tab click fetches the list again from the server, then shows entry 0 (today)
            // or entry 1 (tomorrow).
            loadHomeServerList(0);



        } else if (viewId == R.id.tomorrow_rl) {
            // Same as the today tab but with index 1; when the response has only one day,
            // setupRecycler returns early and the recycler keeps its previous adapter.
            loadHomeServerList(1);


        }

    }

    /**
     * Hide and show transactions do not call onResume, so when the fragment becomes visible again
     * it calls onResume itself to refresh all requests, then notifies the hosting MainActivity
     * through onHomeVisible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            onResume();

            MainActivity act = (MainActivity) getActivity();
            if (act != null) {
                act.onHomeVisible();
            }
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        // The three requests run independently and may finish in any order; the list is reset to
        // today's entry here on every resume.
        fetchOnlineStatus();
        loadHomeServerList(0);

        fetchSignStatus();

        // Shows the stored city, or a fixed default when none is stored; fetchSignStatus
        // overwrites this text when its response arrives.
        binding.cityText.setText("（" + PrefsUtil.getString(context, "city", "北京市") + ")");


    }

    /**
     * 加载首页服务列表，并按选中的下标展示对应列表
     */
    public final void loadHomeServerList(int selectedIndex) {


        // Example: a two-day response with selectedIndex 1 rebuilds the recycler from day 1's item
        // list and still fills both day headers.
        RetrofitHelper.getInstance(context)
                .create()
                .getHomeServerList()
                .enqueue(new RetrofitCallback<ArrayList<HomeServerListRequest>>() {
                    @Override
                    public void onSuccess(ArrayList<HomeServerListRequest> data) {
                        // A null or empty response returns without touching serverList or any
                        // view.
                        if (data != null && data.size() > 0) {


                            serverList.clear();
                            serverList.addAll(data);
                            setupRecycler(selectedIndex);

                            // The header for entry 0 is filled whatever selectedIndex is; the
                            // second header is set only when a second entry exists, otherwise it
                            // keeps its old text.
                            binding.subtitleText.setText(data.get(0).getDate() + " " + data.get(0).getWeek());
                            binding.todayCountText.setText("" + data.get(0).getCount());
                            if (data.size() > 1) {
                                binding.captionText.setText(data.get(1).getDate() + " " + data.get(1).getWeek());
                                binding.tomorrowCountText.setText("" + data.get(1).getCount());
                            }

                        }
                    }

                    @Override
                    public void onError(ApiException exception) {

                    }
                });
    }

    /**
     * Shows the worker id and hands the status code to updateOnlineStatus, which ignores codes
     * other than 1 and 2.
     */
    public final void fetchOnlineStatus() {
        RetrofitHelper.getInstance(context)
                .create()
                .getOnlinestatus()
                .enqueue(new RetrofitCallback<OnlinestatusRequest>() {
                    @Override
                    public void onSuccess(OnlinestatusRequest data) {
                        if (data != null) {
                            binding.workerIdText.setText(data.getWorkerid());
                            updateOnlineStatus(data.getOnline_status());
                        }
                    }

                    @Override
                    public void onError(ApiException exception) {

                    }
                });
    }

    public final void setupRecycler(int selectedIndex) {
        // The index must be below the list size; with one entry, index 1 fails this check and
        // nothing is rebuilt.
        if (serverList.size() <= selectedIndex) {
            return;
        }


        // A new adapter and layout manager are created on every call, built from the item list of
        // the chosen day.
        serverAdapter = new HomeServerListAdapter(serverList.get(selectedIndex).getList());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(serverAdapter);
        serverAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A click on this child view checks the host's orders tab (MainActivity, cast from
                // context), whose listener switches to fragment 2, so the tab bar follows.
                if (view.getId() == R.id.ctv_btn) {
                    ((MainActivity) context).viewBinding.radioOrders.setChecked(true);
                }


            }
        });

        // Inflated against the recycler's parent for its layout parameters but not attached to it;
        // the adapter shows this view when the day's list is empty.
        View view2 = getLayoutInflater().inflate(R.layout.layout_list_empty, (ViewGroup) (binding.recyclerView.getParent()), false);
        serverAdapter.setEmptyView(view2);


    }
}
