/*
 * Checks DeviceIdUtil's id as produced through DeviceInfoCache and the "device_profile"
 * preferences. A stored empty serial gives a fixed fallback id. With no stored data, a new
 * 24-character id is created and kept, so it survives clearing the in-memory cache.
 */
package app.device;

import static org.junit.Assert.*;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeviceIdUtilTest {

    @Test
    public void fallsBackWithoutSerialThenKeepsTheSerial() {
        Context context = RuntimeEnvironment.getApplication();
        // Clearing the static cache makes the next call read the preferences instead of reusing a
        // DeviceInfo built earlier.
        DeviceInfoCache.cachedInfo = null;
        context.getSharedPreferences("device_profile", 0).edit().putString("serial", "").commit();
        assertEquals("ffffffffffffffffffffffff", DeviceIdUtil.getDeviceId(context));

        // Clearing the preferences removes the serial key entirely, which is a different case from
        // the empty serial above.
        context.getSharedPreferences("device_profile", 0).edit().clear().commit();
        String id = DeviceIdUtil.getDeviceId(context);
        assertEquals(24, id.length());
        // The new id is kept: a fresh start (no cached info) reads the same one.
        DeviceInfoCache.cachedInfo = null;
        assertEquals(id, DeviceIdUtil.getDeviceId(context));
        DeviceInfo info = DeviceInfoCache.getDeviceInfo(context);
        // The checksum stored in the info matches a fresh computation over the same info.
        assertEquals(DeviceInfoCache.computeChecksum(info), info.checksum);
    }
}
