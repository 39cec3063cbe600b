// Stand-in for the Tencent map SDK's MyLocationStyle (not served by any registry): the look of the
// my-location marker, kept as set.
package com.tencent.tencentmap.mapsdk.maps.model;

public class MyLocationStyle {
    public BitmapDescriptor icon;
    public int strokeWidth;
    public int fillColor;

    public MyLocationStyle icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle strokeWidth(int width) {
        this.strokeWidth = width;
        return this;
    }

    public MyLocationStyle fillColor(int color) {
        this.fillColor = color;
        return this;
    }
}
