/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.map.OverlayOptions (not served by any registry):
 * the description from which BaiduMap.addOverlay makes an Overlay.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class OverlayOptions {
    Bundle extraInfo;
    int zIndex;
    boolean visible = true;

    Overlay newOverlay() {
        return new Overlay();
    }

    final Overlay build(BaiduMap map) {
        Overlay o = newOverlay();
        o.map = map;
        o.extraInfo = extraInfo;
        o.zIndex = zIndex;
        o.visible = visible;
        return o;
    }
}
