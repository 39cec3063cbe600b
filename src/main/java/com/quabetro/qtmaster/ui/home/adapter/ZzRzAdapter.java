/*
 * Shows a worker's certification entries from UserInfoRequest.WorkerIdentifyBean. Each row gets a
 * pass or fail icon from its status and a certificate name from its type code.
 */
package com.quabetro.qtmaster.ui.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.ui.home.bean.UserInfoRequest;

import java.util.List;

public class ZzRzAdapter extends BaseQuickAdapter<UserInfoRequest.WorkerIdentifyBean, BaseViewHolder> {
    public ZzRzAdapter(List<UserInfoRequest.WorkerIdentifyBean> data) {
        super(R.layout.item_zz_rz, data);
    }

    @Override
    public void convert(BaseViewHolder helper, UserInfoRequest.WorkerIdentifyBean item) {
        ImageView stateIcon = helper.getView(R.id.iv_type);//状态
        TextView name = helper.getView(R.id.tv_cert_name);//名称

        // Only status 3 shows the pass icon. Every other status shows the fail icon.
        if (item.getStatus() == 3) {
            stateIcon.setImageResource(R.drawable.auth_pass);
        } else {
            stateIcon.setImageResource(R.drawable.auth_unpass);
        }
        // Types 1 to 6 each map to one fixed certificate name. For example, 1 gives the ID card
        // and 3 the health certificate.
        if (item.getType() == 1) {
            name.setText("身份证");
        } else if (item.getType() == 2) {
            name.setText("从业资质");
        } else if (item.getType() == 3) {
            name.setText("健康证");
        } else if (item.getType() == 4) {
            name.setText("安心认证");
        } else if (item.getType() == 5) {
            name.setText("学历证明");
        } else if (item.getType() == 6) {
            name.setText("其他资质");
        }
    }
}
