// Stand-in for the Tencent map SDK's MyLocationStyle (not served by any registry): the look of the
// my-location marker. The stand-in map draws nothing, so it keeps none of it.
package com.tencent.tencentmap.mapsdk.maps.model;

public class MyLocationStyle {

    public MyLocationStyle icon(BitmapDescriptor icon) {
        return this;
    }

    public MyLocationStyle strokeWidth(int width) {
        return this;
    }

    public MyLocationStyle fillColor(int color) {
        return this;
    }
}
