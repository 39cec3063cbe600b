// Stand-in for the Tencent map SDK's CameraPosition (not served by any registry): target and zoom,
// built with its Builder. The stand-in map draws nothing; the target is kept to tell where it looks.
package com.tencent.tencentmap.mapsdk.maps.model;

public class CameraPosition {
    public LatLng target;

    public static class Builder {
        private final CameraPosition position = new CameraPosition();

        public Builder target(LatLng target) {
            position.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            return this;
        }

        public CameraPosition build() {
            return position;
        }
    }
}
