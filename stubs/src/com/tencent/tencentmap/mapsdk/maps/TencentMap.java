// Stand-in for the Tencent map SDK's TencentMap (not served by any registry): keeps the camera, the
// my-location config and the location it was last given, and activates the config's location
// source while my-location is enabled (deactivating it when disabled or replaced). Draws nothing.
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Circle;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationConfig;

public class TencentMap {
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition;
    private MyLocationConfig myLocationConfig = MyLocationConfig.newBuilder().build();
    private LocationSource activeSource;
    private Location myLocation;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.cameraPosition;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Circle addCircle(CircleOptions options) {
        return new Circle(options);
    }

    public void setMyLocationConfig(MyLocationConfig config) {
        myLocationConfig = config;
        LocationSource source = config.myLocationEnabled ? config.locationSource : null;
        if (source == activeSource) {
            return;
        }
        if (activeSource != null) {
            activeSource.deactivate();
        }
        activeSource = source;
        if (source != null) {
            source.activate(location -> myLocation = location);
        }
    }

    public MyLocationConfig getMyLocationConfig() {
        return myLocationConfig;
    }

    public void setMyLocationEnabled(boolean enabled) {
        setMyLocationConfig(MyLocationConfig.newBuilder(myLocationConfig).setMyLocationEnabled(enabled).build());
    }

    /** The last location the active source reported, or null. */
    public Location getMyLocation() {
        return myLocation;
    }
}
