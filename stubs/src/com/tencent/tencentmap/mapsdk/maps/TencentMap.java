// Stand-in for the Tencent map SDK's TencentMap (not served by any registry): a renderer that draws
// nothing. It keeps the my-location config, and activates the config's location source while
// my-location is enabled (deactivating it when disabled or replaced), as the real map does.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.Circle;
import com.tencent.tencentmap.mapsdk.maps.model.CircleOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationConfig;

public class TencentMap {
    private final UiSettings uiSettings = new UiSettings();
    private MyLocationConfig myLocationConfig = MyLocationConfig.newBuilder().build();
    private LocationSource activeSource;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
    }

    public Circle addCircle(CircleOptions options) {
        return new Circle();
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
