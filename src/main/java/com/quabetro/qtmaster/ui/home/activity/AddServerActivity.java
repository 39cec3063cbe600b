/*
 * Shows one category's items under a row of sub-category tabs and lets the user toggle each item's
 * is_exist state through the server. The category id and the title come from the launching Intent.
 * Each onResume calls loadServerList(0, 0), which rebuilds the tabs with a leading "全部" tab of id
 * 0 and refills the items, while a tab tap reloads only the items. The classifies and items lists
 * are shared with the two adapters, so they are changed in place and the adapters are then
 * notified.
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
import com.quabetro.qtmaster.ui.home.adapter.ServerAdapter;
import com.quabetro.qtmaster.ui.home.adapter.ServerTabAdapter;
import com.quabetro.qtmaster.ui.home.bean.UserServerListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.StatusListBinding;

import app.common.ToastUtil;

import statelayout.StateLayoutConfig;

public class AddServerActivity extends BaseActivity<StatusListBinding> implements View.OnClickListener {

    public ServerTabAdapter tabAdapter;
    public ServerAdapter serverAdapter;
    /**
     * These list objects are handed to the adapters in initData, so they must be mutated rather
     * than reassigned for the adapters to see changes.
     */
    public ArrayList<UserServerListBean.ClassifyBean> classifies = new ArrayList<>();
    public ArrayList<UserServerListBean.ItemBean> items = new ArrayList<>();

    /**
     * Read from the Intent, defaulting to 0 when absent; it is sent as classify_id on every load
     * and as categoryid when toggling an item.
     */
    public int classifyId;


    @Override
    public void initData() {
        viewBinding.errorStatusView.setConfig(new StateLayoutConfig.Builder().build());
        viewBinding.errorStatusView.setLoadingView(R.layout.loading);
        viewBinding.errorStatusView.setEmptyView(R.layout.layout_no_data);
        viewBinding.errorStatusView.setErrorView(R.layout.layout_network_error);
        // errorStatusView covers the whole page and starts out loading; loadingStatusView covers
        // only the item list and is switched by the loads.
        viewBinding.errorStatusView.showLoading();

        viewBinding.loadingStatusView.setConfig(new StateLayoutConfig.Builder().build());
        viewBinding.loadingStatusView.setLoadingView(R.layout.loading);
        viewBinding.loadingStatusView.setEmptyView(R.layout.layout_no_data);
        viewBinding.loadingStatusView.setErrorView(R.layout.layout_network_error);

        Intent intent = getIntent();
        String serverName = intent.getStringExtra("serverName");
        classifyId = intent.getIntExtra("classify_id", 0);
        viewBinding.toolbarBinding.titleView.setText(serverName);
        viewBinding.toolbarBinding.iconView.setOnClickListener(this);

        tabAdapter = new ServerTabAdapter(classifies);
        viewBinding.secondaryListView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.secondaryListView.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                tabAdapter.setSelectedPosition(position);
                tabAdapter.notifyDataSetChanged();

                // Position 0 is the synthetic tab of id 0. For example, with server tabs A (id 5)
                // and B (id 7), the tabs are [全部, A, B], so tapping B at position 2 calls
                // loadServerList(1, 7) and keeps the current tabs.
                loadServerList(1, classifies.get(position).getId());
                viewBinding.loadingStatusView.showLoading();
            }
        });
        serverAdapter = new ServerAdapter(items);
        viewBinding.listView.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.listView.setAdapter(serverAdapter);
        serverAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ctv_state) {
                    // Only the first item_type entry's item_id is sent; an item whose item_type
                    // list is null or empty is not toggled.
                    if (items.get(position).getItem_type() != null && items.get(position).getItem_type().size() > 0) {
                        addItem(classifyId, items.get(position).getItem_type().get(0).getItem_id(), position);
                    }
                }
            }
        });

    }


    /**
     * Asks the server to toggle the item. Only a true answer flips the local is_exist flag,
     * redraws the list and shows a toast chosen by the new state; a false, null or failed answer
     * leaves the row as it was.
     */
    public final void addItem(int categoryid, int itemid, int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("categoryid", categoryid + "");
        params.put("itemid", itemid + "");
        RetrofitHelper.getInstance(context).create()
                .additem(params)
                .enqueue(new RetrofitCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        if (data != null && data) {
                            items.get(position).setIs_exist(!items.get(position).isIs_exist());
                            if (serverAdapter != null)
                                serverAdapter.notifyDataSetChanged();
                            ToastUtil.showToast(items.get(position).isIs_exist() ? "添加成功" : "取消成功");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    // tabPosition 0 also reloads the classify tabs
    public final void loadServerList(final int tabPosition, int categoryId) {
        // classify_id is always the activity's category, while classify_id_two selects the
        // sub-category, which is 0 for the "全部" tab.
        HashMap<String, String> params = new HashMap<>();
        params.put("classify_id", classifyId + "");
        params.put("classify_id_two", categoryId + "");

        RetrofitHelper.getInstance(context).create()
                .getServerListTwo(params)
                .enqueue(new RetrofitCallback<UserServerListBean>() {
                    @Override
                    public void onSuccess(UserServerListBean data) {
                        if (data != null) {
                            viewBinding.errorStatusView.showContent();
                            // Only a tab rebuild changes classifies: the server's tabs are copied
                            // first, and the id-0 tab is then inserted at index 0, shifting each
                            // server tab right by one.
                            if (tabPosition == 0) {
                                classifies.clear();
                                List<UserServerListBean.ClassifyBean> classify = data.getClassify();

                                UserServerListBean.ClassifyBean bean = new UserServerListBean.ClassifyBean();
                                bean.setId(0);
                                bean.setName("全部");
                                classifies.addAll(classify);
                                classifies.add(0, bean);
                                // The rebuilt tabs show "all" chosen, as the reloaded list does.
                                if (tabAdapter != null) tabAdapter.setSelectedPosition(0);
                                if (tabAdapter != null)
                                    tabAdapter.notifyDataSetChanged();
                            }
                            List<UserServerListBean.ItemBean> item = data.getItem();

                            items.clear();
                            items.addAll(item);
                            serverAdapter.notifyDataSetChanged();

                            // An empty item list switches only the list area to its empty view, so
                            // the tabs stay visible and usable.
                            if (item.size() > 0) {
                                viewBinding.loadingStatusView.showContent();
                            } else {
                                viewBinding.loadingStatusView.showEmpty();
                            }
                        } else {
                            // A null body shows the page's empty view, whereas a failed request
                            // shows its error view.
                            viewBinding.errorStatusView.showEmpty();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        viewBinding.errorStatusView.showError();
                    }
                });

    }

    @Override
    public void initView() {

    }

    @Override
    public StatusListBinding createViewBinding() {
        return StatusListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onClick(View v) {
        // Finishes only when the clicked view's id is R.id.back; this listener is attached to the
        // toolbar icon.
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen resets the tabs to "全部" and reloads
        // all items.
        loadServerList(0, 0);

    }
}
