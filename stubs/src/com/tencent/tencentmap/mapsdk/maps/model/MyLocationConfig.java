// Stand-in for the Tencent map SDK's MyLocationConfig (not served by any registry): the map's
// my-location settings (the location source and whether it is on), built fresh or from an
// existing config.
package com.tencent.tencentmap.mapsdk.maps.model;

import com.tencent.tencentmap.mapsdk.maps.LocationSource;

public class MyLocationConfig {
    public final LocationSource locationSource;
    public final boolean myLocationEnabled;

    MyLocationConfig(Builder builder) {
        locationSource = builder.locationSource;
        myLocationEnabled = builder.myLocationEnabled;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder newBuilder(MyLocationConfig config) {
        Builder builder = new Builder();
        builder.locationSource = config.locationSource;
        builder.myLocationEnabled = config.myLocationEnabled;
        return builder;
    }

    public static class Builder {
        private LocationSource locationSource;
        private boolean myLocationEnabled;

        public Builder setLocationSource(LocationSource source) {
            this.locationSource = source;
            return this;
        }

        public Builder setMyLocationEnabled(boolean enabled) {
            this.myLocationEnabled = enabled;
            return this;
        }

        /** The stand-in map draws no marker, so the style is not kept. */
        public Builder setMyLocationStyle(MyLocationStyle style) {
            return this;
        }

        public MyLocationConfig build() {
            return new MyLocationConfig(this);
        }
    }
}
