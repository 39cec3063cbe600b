// Stand-in for SheHuan's StatusView (not served by any registry), with the call names the code
// uses: a FrameLayout whose own children from the layout are the content, and which shows instead
// a loading, empty or error view inflated on first use from the layout set for it.
package com.shehuan.statusview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import statelayout.StateLayoutConfig;

public class StatusView extends FrameLayout {
    private static final int LOADING = 0, EMPTY = 1, ERROR = 2, CONTENT = -1;

    private final int[] layouts = new int[3];
    private final View[] stateViews = new View[3];
    /** Content children hidden while a state view shows, with the visibility to give back. */
    private final Map<View, Integer> hidden = new HashMap<>();

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Callers build the config with no options, so there is nothing to apply. */
    public void setConfig(StateLayoutConfig config) {
    }

    public void setLoadingView(int layoutId) {
        setStateLayout(LOADING, layoutId);
    }

    public void setEmptyView(int layoutId) {
        setStateLayout(EMPTY, layoutId);
    }

    public void setErrorView(int layoutId) {
        setStateLayout(ERROR, layoutId);
    }

    public void showLoading() {
        show(LOADING);
    }

    public void showEmpty() {
        show(EMPTY);
    }

    public void showError() {
        show(ERROR);
    }

    public void showContent() {
        show(CONTENT);
    }

    private void setStateLayout(int state, int layoutId) {
        if (stateViews[state] != null) {
            removeView(stateViews[state]);
            stateViews[state] = null;
        }
        layouts[state] = layoutId;
    }

    private boolean isStateView(View view) {
        return view == stateViews[LOADING] || view == stateViews[EMPTY] || view == stateViews[ERROR];
    }

    /** Shows one state view (none for CONTENT) and hides the content, or gives the content back. */
    private void show(int state) {
        View shown = null;
        if (state != CONTENT) {
            if (stateViews[state] == null && layouts[state] != 0) {
                stateViews[state] = LayoutInflater.from(getContext()).inflate(layouts[state], this, false);
                addView(stateViews[state]);
            }
            shown = stateViews[state];
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isStateView(child)) {
                child.setVisibility(child == shown ? VISIBLE : GONE);
            } else if (state != CONTENT && !hidden.containsKey(child)) {
                hidden.put(child, child.getVisibility());
                child.setVisibility(GONE);
            } else if (state == CONTENT && hidden.containsKey(child)) {
                child.setVisibility(hidden.remove(child));
            }
        }
    }
}
