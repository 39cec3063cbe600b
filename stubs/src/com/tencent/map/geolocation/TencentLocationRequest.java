// Stand-in for the Tencent location SDK's TencentLocationRequest (not served here). The
// stand-in manager answers a single-fix request at once, so the interval is only kept.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    private long interval;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }
}
