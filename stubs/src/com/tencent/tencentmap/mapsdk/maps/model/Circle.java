// Stand-in for the Tencent map SDK's Circle (not served by any registry): a circle added to the
// map, keeping its options and any later centre and radius (metres).
package com.tencent.tencentmap.mapsdk.maps.model;

public class Circle {
    public final CircleOptions options;
    public LatLng center;
    public double radius;

    public Circle(CircleOptions options) {
        this.options = options;
        this.center = options.center;
        this.radius = options.radius;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }
}
