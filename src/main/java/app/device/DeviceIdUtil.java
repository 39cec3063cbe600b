/*
 * Returns the device id from the cached DeviceInfo, or a fixed fallback string when no info could
 * be built or its id is empty.
 */
package app.device;

import android.content.Context;

import app.crypto.StringUtils;

public class DeviceIdUtil {

    // 没有设备信息或设备ID为空时返回默认值
    public static String getDeviceId(Context context) {
        DeviceInfo deviceInfo = DeviceInfoCache.getDeviceInfo(context);
        String deviceID = "ffffffffffffffffffffffff";

        if (deviceInfo != null && !StringUtils.isEmpty(deviceInfo.getDeviceId())) {
            deviceID = deviceInfo.getDeviceId();
        }

        return deviceID;
    }

    @Deprecated
    public static String getDeviceIdCompat(Context context) {
        return getDeviceId(context);
    }
}
