/*
 * Builds a two-level skill picker. Each SkillListResponse group shows its name above a
 * three-column grid of roles drawn by SkillAdapter2. A role tap first edits the shared selectedIds
 * list, then sends the whole list as JSON through addSkill. Success flips the role's is_show and
 * redraws everything; a refused call undoes the list edit. At most two ids can be added.
 */
package com.quabetro.qtmaster.ui.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.model.net.ApiException;
import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.home.bean.GetSkillResponse;
import com.quabetro.qtmaster.ui.home.bean.SkillListResponse;

import java.util.ArrayList;
import java.util.List;

import app.common.ToastUtil;

public class SkillAdapter extends BaseQuickAdapter<SkillListResponse, BaseViewHolder> {
    /**
     * The constructor stores the caller's list reference, so click handling and rollBack change
     * the caller's list in place.
     */
    public ArrayList<Integer> selectedIds;
    /**
     * Replaced on every convert call, so it refers only to the grid adapter of the group bound
     * most recently.
     */
    public SkillAdapter2 roleAdapter;

    public SkillAdapter(List<SkillListResponse> data,ArrayList<Integer> selectedIds) {
        super(R.layout.item_mstart_skill, data);
        this.selectedIds = selectedIds;
    }

    //添加获取技能
    public final void toggleSkill(String ids, final List<SkillListResponse.RoleBean> roles, final int position) {
        // The full selected id list is sent as JSON. On non-null data the tapped role's is_show
        // flips and the whole list redraws; otherwise the tapped id goes back to how it was.
        RetrofitHelper.getInstance(mContext).create().addSkill(ids)
                .enqueue(new RetrofitCallback<ArrayList<GetSkillResponse>>() {
                    @Override
                    public void onSuccess(ArrayList<GetSkillResponse> data) {
                        if (data != null) {
                            // The flag is toggled rather than read from the response, which keeps
                            // it in step with the edit already made to selectedIds.
                            roles.get(position).setIs_show(!roles.get(position).isIs_show());
                            ToastUtil.showToast(roles.get(position).isIs_show() ? "添加成功" : "取消成功");
                            // This redraws the outer list. Every group is rebound, a new grid
                            // adapter is built from the same roles, and the flipped flag becomes
                            // visible.
                            notifyDataSetChanged();
                        } else {
                            // Null data is treated as a refusal: the list edit is undone, but no
                            // toast is shown.
                            rollBack();
                        }
                    }
                    @Override
                    public void onError(ApiException ex) {
                        rollBack();
                        ToastUtil.showToast("添加失败");
                    }

                    // The tap changed selectedIds before the call; a refused call undoes it.
                    void rollBack() {
                        Integer id = roles.get(position).getId();
                        // The id is boxed, so remove works by value, not by index. If the tap had
                        // added 7, remove succeeds; if the tap had removed 7, remove fails and 7
                        // is added back.
                        if (!selectedIds.remove(id)) selectedIds.add(id);
                    }
                });
    }

    @Override
    public void convert(BaseViewHolder helper, SkillListResponse item) {
        helper.setText(R.id.tv_name, item.getName());
        List<SkillListResponse.RoleBean> roles = item.getRole();
        roleAdapter = new SkillAdapter2(roles);
        RecyclerView recyclerView = helper.getView(R.id.rv_skill);
        // Every bind creates a new layout manager and grid adapter for this group's roles.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(roleAdapter);
        roleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position here is inside this group's role grid, not the outer list.
                Integer itemId = roles.get(position).getId();
                if (selectedIds.contains(itemId)) {//如果含有就移除
                    // itemId is an Integer, so this removes the id value. A plain int would remove
                    // by index instead.
                    selectedIds.remove(itemId);
                    /**
                     * 添加或取消技能
                     */
                    String ids = new Gson().toJson(selectedIds);
                    toggleSkill(ids,roles, position);
                } else {
                    // The cap applies only to adding. With two ids already selected, a third tap
                    // shows a toast and sends no request, while removing is always allowed.
                    if (selectedIds.size() < 2) {//如果添加的个数不超过两个
                        selectedIds.add(roles.get(position).getId());
                        /**
                         * 添加或取消技能
                         */
                        String ids = new Gson().toJson(selectedIds);
                        toggleSkill(ids, roles,position);
                    } else {
                        ToastUtil.showToast("最多选择2项");
                    }
                }
            }
        });
    }
}
