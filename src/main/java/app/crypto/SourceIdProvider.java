/*
 * Reads two phone identifiers from TelephonyManager and turns any thrown error into an empty
 * string.
 */
package app.crypto;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * The phone's IMEI and IMSI. Without the phone-state permission, or on a platform that hides
 * them, both come back empty.
 */
public class SourceIdProvider {

    public static String getSourceId(Context context) {
        // Catching Throwable covers a SecurityException and a missing manager alike; a null that
        // the manager returns is passed on as is.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm.getDeviceId();
        } catch (Throwable t) {
            return "";
        }
    }

    public static String getSourceName(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm.getSubscriberId();
        } catch (Throwable t) {
            return "";
        }
    }
}
