// Stand-in for the Tencent map SDK's CameraUpdate (not served by any registry): what
// TencentMap.moveCamera takes: the camera position.
package com.tencent.tencentmap.mapsdk.maps;

import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

public class CameraUpdate {
    CameraPosition position;
}
