// Stand-in for the Tencent map SDK's CircleOptions (not served by any registry): the circle's
// centre, radius in metres and colours. The stand-in map draws nothing; centre and radius are kept.
package com.tencent.tencentmap.mapsdk.maps.model;

public class CircleOptions {
    public LatLng center;
    public double radius;

    public CircleOptions center(LatLng center) {
        this.center = center;
        return this;
    }

    public CircleOptions radius(double radius) {
        this.radius = radius;
        return this;
    }

    public CircleOptions strokeColor(int color) {
        return this;
    }

    public CircleOptions strokeWidth(float width) {
        return this;
    }

    public CircleOptions fillColor(int color) {
        return this;
    }
}
