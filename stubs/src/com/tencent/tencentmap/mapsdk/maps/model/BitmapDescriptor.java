// Stand-in for the Tencent map SDK's BitmapDescriptor (not served by any registry): a marker image.
// The stand-in map draws nothing, so it carries nothing.
package com.tencent.tencentmap.mapsdk.maps.model;

public class BitmapDescriptor {
}
