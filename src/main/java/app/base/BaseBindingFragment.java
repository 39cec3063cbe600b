/*
 * Base DialogFragment that builds its root view from getLayoutId, createBinding, or both, then
 * hands it to initView and ButterKnife. Data loads lazily and once: loadData runs only when the
 * created, visible and firstLoad flags all allow it. Any of onActivityCreated, onViewCreated and
 * setUserVisibleHint can trigger it. The instance stays registered on the default EventBus from
 * view creation until onDestroy. When the fragment is shown as a dialog, its window cannot take
 * focus until it is shown, and then goes full screen.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import app.common.FullScreenUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 懒加载分发
 *
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends DialogFragment {

    public Context context;
    public View rootView;
    public Unbinder unbinder;
    public boolean visible;
    /**
     * Starts true and is cleared on the first load, so loadData runs at most once per instance.
     */
    public boolean firstLoad = true;
    public VB binding;
    public boolean created;


    public abstract int getLayoutId();

    public abstract void initView(View rootView);

    public abstract VB createBinding(LayoutInflater inflater, ViewGroup viewGroup);


    public void loadData(Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        created = true;
        tryLazyLoad();
    }

    /**
     * Whichever of the three callers arrives last triggers the load. For example, a visible hint
     * of true comes first while created is false, so nothing happens; onActivityCreated then sets
     * created and loads. visible is set only by setUserVisibleHint, so loadData never runs if no
     * hint of true arrives.
     */
    public final void tryLazyLoad() {
        if (created && visible && firstLoad) {
            firstLoad = false;
            loadData(null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getLayoutId() != 0) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        // A non-null binding replaces any view inflated from the layout id, so a subclass that
        // supplies both gets the binding's root.
        binding = createBinding(inflater, container);
        if (binding != null) {
            rootView = binding.getRoot();
        }
        // The check is needed because onCreateView can run again on the same instance, and
        // EventBus throws when a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        initView(rootView);
        // Binding happens after initView, so views injected by ButterKnife are still unset inside
        // initView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(BaseEvent event) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tryLazyLoad();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // This flag holds the window unfocusable until it appears; the show listener below
                // clears it and applies full screen.
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialogInterface) {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        FullScreenUtil.setFullScreen(window);
                    }
                });
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            visible = true;
            tryLazyLoad();
        } else {
            visible = false;
        }
    }
}
