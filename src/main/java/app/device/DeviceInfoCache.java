/*
 * Builds one DeviceInfo per process from the device serial and the source id and name. It stamps
 * that info with the current time and an Adler-32 checksum, then keeps it in a static cache.
 * getDeviceInfo is the entry point: it returns the cached object if present and builds one
 * otherwise. When the serial is empty nothing is cached, so the next call tries again.
 */
package app.device;

import android.content.Context;

import app.crypto.SourceIdProvider;
import app.crypto.StringUtils;

import java.util.zip.Adler32;

public class DeviceInfoCache {

    public static DeviceInfo cachedInfo;
    /**
     * Guards buildDeviceInfo, while getDeviceInfo separately synchronizes on the class.
     */
    public static final Object lock = new Object();

    public static long computeChecksum(DeviceInfo deviceInfo) {
        long checksum = 0;
        if (deviceInfo == null) {
            return checksum;
        }

        // Adler32(deviceId + sourceKey + timestamp + sourceName + sourceId)
        String ss = String.format("%s%s%s%s%s",
                deviceInfo.getDeviceId(),
                deviceInfo.getSourceKey(),
                Long.valueOf(deviceInfo.getTimestamp()),
                deviceInfo.getSourceName(),
                deviceInfo.getSourceId());

        // The timestamp always adds at least one digit, so for non-null input this check passes
        // and a checksum is computed.
        if (!StringUtils.isEmpty(ss)) {
            Adler32 adler32 = new Adler32();
            adler32.reset();
            adler32.update(ss.getBytes());
            checksum = adler32.getValue();
        }
        return checksum;
    }

    public static DeviceInfo buildDeviceInfo(Context context) {
        DeviceInfo deviceInfo = null;
        if (context != null) {
            synchronized (lock) {
                String serial = DeviceProfileSource.getProfile(context).getSerial();
                if (!StringUtils.isEmpty(serial)) {
                    // Drops one trailing newline, so "ABC\n" becomes "ABC"; a second newline would
                    // remain.
                    if (serial.endsWith("\n")) {
                        serial = serial.substring(0, serial.length() - 1);
                    }

                    deviceInfo = new DeviceInfo();
                    long timestamp = System.currentTimeMillis();
                    String sourceId = SourceIdProvider.getSourceId(context);
                    String sourceName = SourceIdProvider.getSourceName(context);

                    // The source key is filled with the source id, so both fields hold the same
                    // value.
                    deviceInfo.setSourceKey(sourceId);
                    deviceInfo.setSourceId(sourceId);
                    deviceInfo.setTimestamp(timestamp);
                    deviceInfo.setSourceName(sourceName);
                    deviceInfo.setDeviceId(serial);
                    // The checksum is set last because it covers every field set above.
                    deviceInfo.setChecksum(computeChecksum(deviceInfo));
                }
            }
        }
        return deviceInfo;
    }

    public static synchronized DeviceInfo getDeviceInfo(Context context) {
        if (cachedInfo != null) {
            return cachedInfo;
        }

        if (context != null) {
            cachedInfo = buildDeviceInfo(context);
        }
        return cachedInfo;
    }
}
