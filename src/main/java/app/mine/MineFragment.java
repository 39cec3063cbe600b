/*
 * Builds the Mine tab from ItemSettingsBinding. initView wires the rows and shows the app version.
 * loadUser runs on resume and whenever the tab is shown again, and switches between the logged-out
 * look and the fetched user. Every row goes through onClick, which lets service and privacy
 * through at once and sends any other row to toLogin while logged out. Log-out asks for
 * confirmation, calls overUser, posts a BaseEvent and redraws.
 */
package app.mine;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quabetro.qtmaster.R;
import com.quabetro.qtmaster.model.net.ApiException;
import com.quabetro.qtmaster.model.net.RetrofitCallback;
import com.quabetro.qtmaster.model.net.RetrofitHelper;
import com.quabetro.qtmaster.ui.home.activity.MerchantActivity;
import com.quabetro.qtmaster.ui.home.activity.UserInfoActivity;
import com.quabetro.qtmaster.ui.home.activity.WithDrawHomeActivity;
import com.quabetro.qtmaster.ui.wd.activity.SetUserActivity;
import com.quabetro.qtmaster.ui.wd.activity.YsZcActivity;
import com.quabetro.qtmaster.ui.wd.bean.User;
import com.quabetro.qtmaster.ui.wd.bean.UserResponse;

import org.greenrobot.eventbus.EventBus;

import app.base.BaseEvent;
import app.base.BaseLazyFragment;
import app.binding.ItemSettingsBinding;
import app.common.DialogUtils;
import app.common.ImageLoader;
import app.common.ToastUtil;

/**
 * The Mine tab: the user's name and avatar (getUser), rows to the profile, wallet, merchant,
 * account and privacy screens, the customer-service line, the version, and log-in or log-out.
 * The rows to the worker's own screens, like the home tab's shortcuts, need a log-in.
 */
public class MineFragment extends BaseLazyFragment<ItemSettingsBinding> implements View.OnClickListener {

    /**
     * Holds the last user that getUser returned, or a new User after a logged-out loadUser.
     */
    public User user = new User();

    public static MineFragment newInstance(String param1, String param2) {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public ItemSettingsBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return ItemSettingsBinding.inflate(inflater, viewGroup, false);
    }

    @Override
    public void initView(View rootView) {
        binding.avatarLayout.setOnClickListener(this);
        binding.loginLayout.setOnClickListener(this);
        binding.withdrawLayout.setOnClickListener(this);
        binding.merchantLayout.setOnClickListener(this);
        binding.accountLayout.setOnClickListener(this);
        binding.privacyLayout.setOnClickListener(this);
        binding.serviceLayout.setOnClickListener(this);
        binding.logoutButton.setOnClickListener(this);
        try {
            // The version comes from the package info of this app's own package; the
            // NameNotFoundException branch only prints the trace and leaves detailText as it was.
            binding.detailText.setText("v" + context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadUser();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Shown again through hide and show, which brings no onResume.
        if (!hidden) {
            loadUser();
        }
    }

    /** Shows the log-in row while logged out, else the log-out button and the user from getUser. */
    public final void loadUser() {
        // isLogin is read once so that the rows and the fetch below agree.
        boolean login = isLogin();
        binding.loginLayout.setVisibility(login ? View.GONE : View.VISIBLE);
        binding.logoutButton.setVisibility(login ? View.VISIBLE : View.GONE);
        // Logged out: no request is made, user is reset and the placeholder image is shown.
        if (!login) {
            user = new User();
            binding.titleText.setText("未登录");
            binding.iconImage.setImageResource(R.mipmap.master_place_hoder);
            return;
        }
        RetrofitHelper.getInstance(context).create().getUser().enqueue(new RetrofitCallback<UserResponse>() {
            @Override
            public void onSuccess(UserResponse data) {
                // A null reply or null user keeps whatever name and avatar are already shown.
                if (data != null && data.getUser() != null) {
                    user = data.getUser();
                    binding.titleText.setText(user.getName());
                    ImageLoader.getInstance().loadRoundImage(user.getAvatar(), binding.iconImage, 32);
                }
            }

            @Override
            public void onError(ApiException e) {
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Service and privacy are checked before isLogin, so they work while logged out.
        if (id == R.id.kf_ll) {
            callPhone(getString(R.string.mine_service_phone));
        } else if (id == R.id.yszc_ll) {
            startActivity(new Intent(context, YsZcActivity.class));
        } else if (!isLogin()) {
            toLogin();
            if (id != R.id.login) {
                ToastUtil.showToast("请先登录");
            }
        } else if (id == R.id.info_ll) {
            startActivity(new Intent(context, UserInfoActivity.class));
        } else if (id == R.id.tx_ll) {
            startActivity(new Intent(context, WithDrawHomeActivity.class));
        } else if (id == R.id.into_shop_ll) {
            startActivity(new Intent(context, MerchantActivity.class));
        } else if (id == R.id.set_user_ll) {
            // Name and avatar come from user as last loaded, so they belong to a new User until
            // getUser has answered.
            Intent intent = new Intent(context, SetUserActivity.class);
            intent.putExtra("userName", user.getName());
            intent.putExtra("userHead", user.getAvatar());
            startActivity(intent);
        } else if (id == R.id.login_out_btn) {
            // Cancel does nothing; only the confirm button reaches logout.
            DialogUtils.showConfirmDialog(context, "退出登录", "确定退出当前账号吗？", "退出", "取消", new DialogUtils.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    logout();
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    /** Logs out at the server (overUser), then BaseEvent's subscribers forget the log-in. */
    public final void logout() {
        // On failure only the error is shown, and the tab keeps its logged-in look.
        RetrofitHelper.getInstance(context).create().overUser().enqueue(new RetrofitCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // loadUser runs after the post and reads isLogin again to redraw the rows.
                EventBus.getDefault().post(new BaseEvent());
                ToastUtil.showToast("已退出登录");
                loadUser();
            }

            @Override
            public void onError(ApiException e) {
                ToastUtil.showToast(e.getMessage());
            }
        });
    }
}
