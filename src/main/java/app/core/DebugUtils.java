/*
 * Flattens a throwable's stack trace into one line and forwards log calls to Logger.
 */
package app.core;

import java.io.PrintWriter;
import java.io.StringWriter;

public class DebugUtils {

    public static String getStackTraceString(Throwable t) {
        String result = "";
        try {
            StringBuffer buffer = new StringBuffer();
            StringWriter writer = new StringWriter();
            PrintWriter pw = new PrintWriter(writer);
            t.printStackTrace(pw);
            // Each cause's trace is printed again on its own after the main trace.
            Throwable cause = t.getCause();
            while (cause != null) {
                cause.printStackTrace(pw);
                cause = cause.getCause();
            }
            pw.close();
            result = writer.toString();
            buffer.append(result);
            result = buffer.toString();
            // Newlines become '$' so the whole trace fits on one log line; if printing fails
            // before the text is captured, the empty string is returned.
            result = result.replace("\n", "$");
        } catch (Throwable e) {
        }
        return result;
    }

    public static void logMessage(String tag, String message) {
        Logger.log(tag, message);
    }

    public static void logException(String tag, String message, Throwable t) {
        Logger.logError(tag, message, t);
    }
}
