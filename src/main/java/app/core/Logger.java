/*
 * Thin static wrappers over android.util.Log for debug lines and for errors with stack traces.
 */
package app.core;

import android.util.Log;

public class Logger {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
