/*
 * Base Fragment that inflates a layout and/or a ViewBinding, binds ButterKnife and registers on
 * the default EventBus. It makes the host activity's status bar transparent and pads its own root
 * down by the status-bar height. lazyLoad gates loadData on the visible and created flags. Here
 * firstLoad becomes true once data has loaded, the reverse of the dialog base class. Any BaseEvent
 * received resets the stored login state. Helpers cover a loading dialog, the login check, opening
 * the login screen and the dialer.
 */
package app.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.common.LoadingDialog;
import app.common.PrefsUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quabetro.qtmaster.MyApp;
import com.quabetro.qtmaster.ui.login.LoginActivity;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 懒加载分发
 *
 */
public abstract class BaseLazyFragment<VB extends ViewBinding> extends Fragment {

    public abstract int getLayoutId();

    public abstract void initView(View rootView);

    public void loadData() {
    }

    public abstract VB createBinding(LayoutInflater inflater, ViewGroup viewGroup);

    public LoadingDialog loadingDialog;

    public Context context;
    public View rootView;
    public Unbinder unbinder;
    public boolean visible;
    /**
     * False means nothing has loaded yet; lazyLoad sets it to true after calling loadData.
     */
    public boolean firstLoad = false;
    public VB binding;
    public boolean created;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        created = true;
        tryLazyLoad();
    }

    public final void tryLazyLoad() {
        lazyLoad(false);
    }

    /**
     * @param reLoad 允许重新加载数据
     */
    public final void lazyLoad(boolean reLoad) {
        // reLoad skips the firstLoad check, letting a subclass refresh while the fragment is
        // visible and created. For example, with visible, created and firstLoad all true,
        // tryLazyLoad does nothing but lazyLoad(true) loads again.
        if (visible && created && (!firstLoad||reLoad)) {
            loadData();
            firstLoad = true;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(null);
        context = getActivity();
    }

    @SuppressLint("Range")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs on every view creation and changes the host activity's window, so getActivity must
        // be attached here.
        setStatusBar(getActivity(), true,true);
        if (getLayoutId() != 0) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        binding = createBinding(inflater, container);
        if (binding != null) {
            rootView = binding.getRoot();
        }
        // Unlike the dialog base class, binding happens before initView, so injected views are
        // usable inside it.
        unbinder = ButterKnife.bind(this, rootView);// bind
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();// release
        // The analytics agent is notified with this fragment's context on each destroy.
        MobclickAgent.onKillProcess(context);
    }

    /**
     * Every BaseEvent, whatever its messageId, marks the user logged out and blanks the stored
     * user id and token; isLogin then returns false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(BaseEvent event) {
        PrefsUtil.putBoolean(MyApp.getInstance(), "isLogin", false);
        PrefsUtil.putString(MyApp.getInstance(), "userid", "");
        PrefsUtil.putString(MyApp.getInstance(), "token", "");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int mStatusBarHeight = getStatusBarHeight();
        // The top padding is replaced, not added to, because setStatusBar lets content draw under
        // the status bar. For example, a top padding of 16px with a 63px status bar becomes 63px.
        view.setPadding(view.getPaddingLeft(), mStatusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
    }

    public final int getStatusBarHeight() {
        // Looks up the platform dimension by name; an id of 0 means it is absent, and the height
        // is then 0.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visible = isVisibleToUser;
        // Hiding also calls tryLazyLoad, but nothing loads because visible is now false.
        tryLazyLoad();
    }

    /**
     * The dialog is created on first use and reused for later calls.
     */
    public void showLoading(String s) {
        if (loadingDialog == null) loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public boolean isLogin() {
        return PrefsUtil.getBoolean(context, "isLogin", false);
    }

    public void toLogin() {
        Intent intent = new Intent(context, LoginActivity.class);
        startActivity(intent);
    }

    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }


    /**
     * Clears the translucent flag and lets the window draw its own status-bar background in
     * transparent color. With darkMode, the layout-fullscreen and stable flags let content extend
     * beneath the bar. dark selects dark status-bar icons on API 23 and above.
     */
    private void setStatusBar(Activity activity, boolean darkMode, boolean dark) {
        Window window = activity.getWindow();
        window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        int sdk = android.os.Build.VERSION.SDK_INT;
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        if (darkMode) {
            // 状态栏颜色
            window.setStatusBarColor(0);

            int decorVisibility=window.getDecorView().getSystemUiVisibility();
            decorVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

            if (dark && sdk >= Build.VERSION_CODES.M) {
                // 设置状态栏字体颜色为深色
                decorVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                // 设置状态栏字体颜色为浅色
                decorVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }

            window.getDecorView().setSystemUiVisibility(decorVisibility);


        } else {
            window.setStatusBarColor(0);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
// Android 6.0 及以上版本：设置状态栏字体颜色
        if (sdk >= Build.VERSION_CODES.M) {
            // This second pass sets or clears the light-status-bar flag from dark alone, so on API
            // 23+ it decides the icon color whatever darkMode was.
            int decorViewSystemUiVisibility = window.getDecorView().getSystemUiVisibility();
            int newSystemUiVisibility = 0;
            if (dark) {
                // 设置状态栏字体颜色为深色
                newSystemUiVisibility = decorViewSystemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                // 设置状态栏字体颜色为浅色
                newSystemUiVisibility = decorViewSystemUiVisibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(newSystemUiVisibility);
        }
        ViewGroup content = window.findViewById(Window.ID_ANDROID_CONTENT);
        // The content's first child and the decor's first child stop fitting system windows, so
        // the system adds no inset padding; the top padding from onViewCreated covers the bar
        // instead. requestApplyInsets dispatches insets again so the change takes effect.
        View lastChild = content.getChildAt(0);
        if (lastChild != null) {
            ViewCompat.setFitsSystemWindows(lastChild, false);
            ViewCompat.requestApplyInsets(lastChild);
        }
        View view = window.getDecorView();
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            ViewCompat.setFitsSystemWindows(((ViewGroup) view).getChildAt(0), false);
        }
    }

}
