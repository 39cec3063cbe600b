/*
 * Reads the status bar height from the platform's own dimension resource, which is found by name
 * at run time rather than through R.
 */
package app.common;

import android.app.Activity;

public class StatusBarUtil {

    /**
     * The system's status_bar_height dimension in pixels, or 0 when the platform has none.
     */
    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
