/*
 * Shows the service orders for one of four tabs in a list, fetched from the server by status
 * together with the location values held in Constants. The field status ties the parts together:
 * selecting a tab sets it, and onResume and a successful status update reload the list with it.
 * Rows report back through two adapter callbacks: child clicks open the dialer, and a finished
 * seek either posts a new status to the server or opens StartSignActivity. A state view switches
 * among loading, empty, error and content as each request ends.
 */
package app.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.model.net.ApiException;
import com.quabetro.qtmaster.model.net.Constants;
import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.MainActivity;
import com.quabetro.qtmaster.ui.home.activity.StartSignActivity;
import com.quabetro.qtmaster.ui.home.bean.SetServerStatuseBean;
import com.quabetro.qtmaster.ui.order.adapter.OrderListAdapter;
import com.quabetro.qtmaster.ui.order.bean.OrderListResponse;

import app.base.BaseLazyFragment;
import app.binding.TabListBinding;
import statelayout.StateLayoutConfig;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OrderListFragment extends BaseLazyFragment<TabListBinding> {
    public OrderListAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Server status code of the selected tab, from 1 to 4, equal to tab position plus one; it
     * starts at 1, the code of position 0.
     */
    public int status = 1;

    /**
     * Copy of the last non-empty list from the server. Row positions from the adapter callbacks
     * index into it, which lines up because it and the adapter are filled from the same response.
     */
    public ArrayList<OrderListResponse> orders = new ArrayList<>();
    public String[] tabTitles = new String[]{"新订单", "进行中", "已完成", "全部服务"};

    /**
     * Puts both strings in the arguments Bundle, which the fragment keeps across re-creation;
     * onCreate reads them back into argument1 and argument2.
     */
    public static OrderListFragment newInstance(String param1, String param2) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so the user still places the
     * call and no call permission is used here.
     */
    public final void callPhone2(String phNo) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phNo));
        startActivity(intent);
    }

    public String argument1;
    public String argument2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            argument1 = getArguments().getString("param1");
            argument2 = getArguments().getString("param2");
        }
    }

    @Override
    public void initView(View root) {

        // The state view starts on loading and stays there until a loadOrders response switches it
        // to content, empty or error.
        binding.statusView.setConfig(new StateLayoutConfig.Builder().build());
        binding.statusView.setLoadingView(R.layout.loading);
        binding.statusView.setEmptyView(R.layout.layout_list_empty);
        binding.statusView.setErrorView(R.layout.layout_network_error);
        binding.statusView.showLoading();
        // Tabs are added in tabTitles order, so tab position p matches tabTitles[p] and the case p
        // of the switch below.
        for (int i = 0; i < tabTitles.length; i++) {
            addTab(tabTitles[i]);
        }

        binding.tabLayout.setTabData(tabItems);
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Loading covers the old list until the response for the new tab arrives.
                binding.statusView.showLoading();
                // Position p sets status p+1 and fetches that list; for example the third tab,
                // position 2, sets status 3 and loads status 3. Any other position changes nothing
                // but leaves the loading view showing.
                switch (position) {
                    case 0:
                        status = 1;
                        loadOrders(1);
                        break;
                    case 1:
                        status = 2;
                        loadOrders(2);
                        break;
                    case 2:
                        status = 3;
                        loadOrders(3);
                        break;
                    case 3:
                        status = 4;
                        loadOrders(4);
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // loadOrders fills the adapter only when it is non-null, so a response that arrives before
        // this line updates orders but not the visible list.
        adapter = new OrderListAdapter();
        layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // bar_order dials the phone of the row's shop, and layout_call dials the phone
                // stored on the order itself; both look the row up in orders by position i.
                switch (view.getId()) {
                    case R.id.bar_order:
                        callPhone2(orders.get(i).getShop().getPhone());
                        break;
                    case R.id.layout_call:
                        callPhone2(orders.get(i).getPhone());
                        break;
                }
            }
        });
        adapter.setOnSeekResultListener(new OrderListAdapter.SeekResultListener() {
            @Override
            public void onSeekResult(SeekBar seekBar, int status, int i, int progress) {
                // statuses 1 and 2 are sent to the server, 3 and 4 open the sign-in screen
                switch (status) {
                    case 1:
                    case 2:
                        // The loading dialog opened here is closed by updateServerStatus in both
                        // its success and error callbacks.
                        showLoading("");
                        updateServerStatus(seekBar, orders.get(i).getOrderid(), status, progress);
                        break;
                    case 3:
                        // Start sign-in sends status 3 and signType 1; the finish case below sends
                        // status 4 and signType 2. Both pass the order id from orders at position
                        // i.
                        Intent intent = new Intent(context, StartSignActivity.class);
                        intent.putExtra("title", "开始签到");
                        intent.putExtra("status", 3);
                        intent.putExtra("signType", 1);
                        intent.putExtra("orderId", orders.get(i).getOrderid());
                        startActivity(intent);
                        break;
                    case 4:
                        Intent intent1 = new Intent(context, StartSignActivity.class);
                        intent1.putExtra("title", "完成签到");
                        intent1.putExtra("status", 4);
                        intent1.putExtra("signType", 2);
                        intent1.putExtra("orderId", orders.get(i).getOrderid());
                        startActivity(intent1);
                        break;
                }
            }
        });

    }

    /**
     * Posts orderid and the new status as strings, for example status 2 as "2", to
     * setServerStatus. seekBar is passed in so that the success path can reset it.
     */
    public final void updateServerStatus(SeekBar seekBar, String orderId, int status, int progress) {
        Map<String, String> rLogin = new HashMap<>();
        rLogin.put("orderid", orderId);
        rLogin.put("status", status + "");

        RetrofitHelper.getInstance(this.context).create().setServerStatus(rLogin).enqueue(new RetrofitCallback<SetServerStatuseBean>() {
            @Override
            public void onSuccess(SetServerStatuseBean data) {
                // On success the bar goes back to 0 and the list of the selected tab (the field
                // status, not this method's parameter) is reloaded.
                seekBar.setProgress(0);
                loadOrders(OrderListFragment.this.status);
                dismissLoading();
            }

            @Override
            public void onError(ApiException e) {
                // On error only the dialog closes; the bar keeps its progress and the list is not
                // reloaded.
                dismissLoading();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again after being hidden, the fragment reruns onResume to reload the current
        // tab, then asks MainActivity for location permissions. getActivity() returns null once
        // the fragment is detached, hence the check.
        if (!hidden) {
            onResume();
            MainActivity mainActivity = (MainActivity) getActivity();
            if (mainActivity != null) {
                mainActivity.requestLocationPermissions();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the list after returning from StartSignActivity or
        // the dialer, using the tab kept in status.
        loadOrders(status);
    }

    /**
     * Sends lat, lng and status s as strings; the location values are read from Constants at the
     * time of the call.
     */
    public final void loadOrders(int s) {
        Map<String, String> rLogin = new HashMap<>();
        rLogin.put("lat", Constants.SET_LAT);
        rLogin.put("lng", Constants.SET_LNG);
        rLogin.put("status", s + "");
        RetrofitHelper.getInstance(context).create().getOrderList(rLogin).enqueue(new RetrofitCallback<ArrayList<OrderListResponse>>() {
            @Override
            public void onSuccess(ArrayList<OrderListResponse> data) {
                // A null or empty reply only shows the empty view; orders and the adapter keep
                // their earlier rows, hidden behind it.
                if (data == null || data.size() <= 0) {
                    binding.statusView.showEmpty();
                } else {
                    binding.statusView.showContent();
                    // orders is cleared and refilled before the adapter gets the same data, so row
                    // positions in the callbacks match the new list.
                    orders.clear();
                    orders.addAll(data);
                    if (adapter != null) {
                        adapter.setNewData(data);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // Any failure shows the error view and leaves orders and the adapter unchanged.
                binding.statusView.showError();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public TabListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return TabListBinding.inflate(getLayoutInflater());
    }

    public ArrayList<CustomTabEntity> tabItems = new ArrayList<>();

    /**
     * Each tab is an anonymous entry that holds only its title; both icon ids return 0.
     */
    public final void addTab(String str) {
        tabItems.add(new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return str;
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
}
