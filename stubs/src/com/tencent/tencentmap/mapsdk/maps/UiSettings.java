// Stand-in for the Tencent map SDK's UiSettings (not served by any registry): keeps the setting.
package com.tencent.tencentmap.mapsdk.maps;

public class UiSettings {
    public boolean myLocationButtonEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
