// Stand-in for the Tencent location SDK's TencentLocationRequest (not served here). The
// stand-in manager answers a single-fix request at once, so the interval has no effect.
package com.tencent.map.geolocation;

public class TencentLocationRequest {

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        return this;
    }
}
