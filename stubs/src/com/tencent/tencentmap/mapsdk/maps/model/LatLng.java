// Stand-in for the Tencent map SDK's LatLng (not served by any registry): a coordinate in degrees.
// Only the stand-in map, which draws nothing, takes it, so it keeps no value.
package com.tencent.tencentmap.mapsdk.maps.model;

public class LatLng {

    public void setLatitude(double latitude) {
    }

    public void setLongitude(double longitude) {
    }
}
