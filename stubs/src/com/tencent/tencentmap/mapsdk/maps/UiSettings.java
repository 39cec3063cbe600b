// Stand-in for the Tencent map SDK's UiSettings (not served by any registry): the map's controls.
// The stand-in map draws none, so the setting has nothing to change.
package com.tencent.tencentmap.mapsdk.maps;

public class UiSettings {

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
