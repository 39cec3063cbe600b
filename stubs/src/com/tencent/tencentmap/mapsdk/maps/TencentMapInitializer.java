// Stand-in for the Tencent map SDK's TencentMapInitializer (not served here): only the privacy
// switch the app sets before using the map.
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapInitializer {
    private static boolean agreePrivacy;

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }
}
