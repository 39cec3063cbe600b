// Stand-in for the Tencent map SDK's CameraUpdate (not served by any registry): what
// TencentMap.moveCamera takes. The stand-in map draws nothing, so it carries nothing.
package com.tencent.tencentmap.mapsdk.maps;

public class CameraUpdate {
}
