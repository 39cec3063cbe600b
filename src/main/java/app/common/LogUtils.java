/*
 * Wraps android.util.Log debug and error output behind one enabled switch and turns null content
 * into an empty string. The one-argument log uses a fixed tag and can prefix the caller's file,
 * line and method.
 */
package app.common;

import android.util.Log;

public final class LogUtils {
    public static String TAG = "Store";
    public static String SEPARATOR = " <||> ";
    public static boolean enabled = true;
    public static boolean showStackTrace = true;

    public static void log(String content) {
        if (!enabled) return;

        String message = content != null ? content : "";
        // With the default values the tag becomes " <||> Store".
        String tag = SEPARATOR + TAG;

        if (showStackTrace) {
            message = callerInfo() + "  \t<==>  " + message;
        }
        Log.d(tag, message);
    }

    /**
     * Debug log under the caller's own tag, without caller info.
     */
    public static void log(String tag, String content) {
        if (!enabled) return;
        Log.d(tag, content != null ? content : "");
    }

    public static void logError(String tag, String content) {
        if (!enabled) return;
        Log.e(tag, content != null ? content : "");
    }

    public static String callerInfo() {
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[2];
        return stackTraceElement.getFileName()
                + " ；Line " + stackTraceElement.getLineNumber()
                + " ；Method: " + stackTraceElement.getMethodName();
    }
}
