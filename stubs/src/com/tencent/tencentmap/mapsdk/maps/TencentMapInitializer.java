// Stand-in for the Tencent map SDK's TencentMapInitializer (not served here): only the privacy
// switch the app sets before using the map; the stand-in map needs no consent to run.
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapInitializer {

    public static void setAgreePrivacy(boolean agree) {
    }
}
