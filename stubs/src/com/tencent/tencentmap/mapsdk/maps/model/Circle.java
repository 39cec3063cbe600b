// Stand-in for the Tencent map SDK's Circle (not served by any registry): a circle added to the
// map, moved and resized later. The stand-in map draws nothing; it keeps the centre and radius (metres).
package com.tencent.tencentmap.mapsdk.maps.model;

public class Circle {
    public LatLng center;
    public double radius;

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }
}
