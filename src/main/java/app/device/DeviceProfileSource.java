/*
 * Gives a per-install serial kept in the private device_profile preferences; getProfile builds a
 * fresh wrapper on every call, and all of them share the stored value.
 */
package app.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

import app.crypto.Base64Codec;

/**
 * The app's own device serial: 24 Base64 characters made once from random bytes and kept in
 * preferences, so it stays the same until the app data is cleared.
 */
public class DeviceProfileSource {

    public final Context context;

    public DeviceProfileSource(Context context) {
        this.context = context;
    }

    public static DeviceProfileSource getProfile(Context context) {
        return new DeviceProfileSource(context);
    }

    public String getSerial() {
        SharedPreferences sp = context.getSharedPreferences("device_profile", Context.MODE_PRIVATE);
        String serial = sp.getString("serial", null);
        if (serial == null) {
            // 18 bytes make six 3-byte groups, so NO_WRAP Base64 gives exactly 24 characters with
            // no padding or line break.
            byte[] bytes = new byte[18];
            new SecureRandom().nextBytes(bytes);
            serial = Base64Codec.encode(bytes, 2);
            sp.edit().putString("serial", serial).apply();
        }
        return serial;
    }
}
