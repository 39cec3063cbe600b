/*
 * Logs debug messages under the tag AndroidPicker only when debugEnabled; msg must not be null.
 */
package app.picker;

import android.util.Log;

public final class PickerLog {
    public static boolean debugEnabled;

    public static void log(Object msg) {
        if (!debugEnabled) {
            return;
        }
        Log.d("AndroidPicker", msg.toString());
    }
}
