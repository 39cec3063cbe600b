// Stand-in for the Tencent map SDK's CameraPosition (not served by any registry): target and zoom,
// built with its Builder. The stand-in map draws nothing, so it keeps neither.
package com.tencent.tencentmap.mapsdk.maps.model;

public class CameraPosition {

    public static class Builder {
        public Builder target(LatLng target) {
            return this;
        }

        public Builder zoom(float zoom) {
            return this;
        }

        public CameraPosition build() {
            return new CameraPosition();
        }
    }
}
