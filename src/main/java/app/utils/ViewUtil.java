/*
 * Holds a single static helper that adds system UI layout flags to a view.
 */
package app.utils;

import android.view.View;

public class ViewUtil {
    /**
     * Lets the window's content draw under the status bar: the view (a decor view) lays out as if
     * the bar were hidden, and keeps that layout stable when the bar shows. The insets still
     * arrive, so a listener can pad for them.
     */
    public static void enableEdgeToEdge(View view) {
        // ORs into the current flags, so any set earlier stay in force.
        view.setSystemUiVisibility(view.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
