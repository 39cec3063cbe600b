// Stand-in for the Tencent map SDK's TextureMapView (not served by any registry): a plain view that
// draws no map and holds one TencentMap, which keeps what the code sets on it.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TextureMapView extends View {
    private final TencentMap map = new TencentMap();

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TencentMap getMap() {
        return map;
    }

    public void onDestroy() {
        // Nothing is rendered, so there is nothing to release.
    }
}
