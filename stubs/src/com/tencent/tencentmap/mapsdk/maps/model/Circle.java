// Stand-in for the Tencent map SDK's Circle (not served by any registry): a circle added to the
// map, moved and resized later. The stand-in map draws nothing, so it keeps neither.
package com.tencent.tencentmap.mapsdk.maps.model;

public class Circle {

    public void setCenter(LatLng center) {
    }

    public void setRadius(double radius) {
    }
}
