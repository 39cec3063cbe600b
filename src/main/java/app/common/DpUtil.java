/*
 * Turns dp into pixels for a context's screen density; the added 0.5 makes the int cast round
 * instead of truncate.
 */
package app.common;

import android.content.Context;

public class DpUtil {

    /**
     * Converts dp to whole pixels with the context's density, rounding to the nearest pixel: 40dp
     * at density 2.75 gives 110px.
     */
    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
