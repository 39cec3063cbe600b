// Stand-in for the Tencent location SDK's TencentLocation (not served here): the fix a
// TencentLocationListener receives, with the members the app reads.
package com.tencent.map.geolocation;

public interface TencentLocation {
    double getLatitude();

    double getLongitude();
}
