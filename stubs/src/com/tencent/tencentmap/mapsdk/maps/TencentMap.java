// Stand-in for the Tencent map SDK's TencentMap (not served by any registry): a renderer that draws
// nothing. It keeps the camera position and the my-location config, and activates the config's location source while
// my-location is enabled (deactivating it when disabled or replaced), as the real map does.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Circle;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationConfig;

public class TencentMap {
    private final UiSettings uiSettings = new UiSettings();
    public CameraPosition cameraPosition;
    private MyLocationConfig myLocationConfig = MyLocationConfig.newBuilder().build();
    private LocationSource activeSource;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle();
        circle.setCenter(options.center);
        circle.setRadius(options.radius);
        return circle;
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
            // Nothing is drawn, so the locations the source reports are not kept.
            source.activate(location -> {
            });
        }
    }

    public MyLocationConfig getMyLocationConfig() {
        return myLocationConfig;
    }

    public void setMyLocationEnabled(boolean enabled) {
        setMyLocationConfig(MyLocationConfig.newBuilder(myLocationConfig).setMyLocationEnabled(enabled).build());
    }
}
