/*
 * Builds a Snackbar that stays until dismissed, strips its default look and adds an inflated
 * layout_custom_snackbar showing the given title and content. The Snackbar is pinned to the top
 * center, pushed down by the value from StatusBarUtil.getStatusBarHeight. Any exception in the
 * process returns null, so callers must check before using or dismissing the result.
 */
package app.common;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.quabetro.qtmaster.R;

public class SnackbarUtil {

    public static Snackbar showCustomSnackbar(Activity activity, View anchor, String title, String content) {
        try {
            // The built-in message is empty, so only the added custom view shows text.
            Snackbar snackbar = Snackbar.make(anchor, "", Snackbar.LENGTH_INDEFINITE);
            snackbar.getView().setElevation(0);
            // 去除 Snackbar 原本的背景和 padding
            snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
            snackbar.getView().setPadding(0, 0, 0, 0);

            // If the snackbar view is not a SnackbarLayout, this cast throws and the method
            // returns null.
            Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
            );
            // TOP gravity places the bar at the top of its parent; the top margin keeps it below
            // the status bar area.
            params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            params.topMargin = StatusBarUtil.getStatusBarHeight(activity);
            layout.setLayoutParams(params);

            View customView = LayoutInflater.from(activity).inflate(R.layout.layout_custom_snackbar, null);
            TextView titleView = customView.findViewById(R.id.title_msg);
            TextView contentView = customView.findViewById(R.id.content_msg);
            titleView.setText(title);
            contentView.setText(content);

            layout.addView(customView);

            String brand = Build.MANUFACTURER.toLowerCase();
            if ("huawei".equals(brand)) {
                snackbar.show();
            } else {
                snackbar.show();
            }
            // The same instance is returned so the caller can dismiss it, since LENGTH_INDEFINITE
            // never hides on its own.
            return snackbar;
        } catch (Exception e) {
            return null;
        }
    }
}
