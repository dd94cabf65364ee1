/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.map.Overlay (not served by any registry): an item
 * on the map (marker, circle, line, text). The stand-in map keeps it in its overlay list.
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

public class Overlay {
    BaiduMap map;
    Bundle extraInfo;
    int zIndex;
    boolean visible = true;

    Overlay() {
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public int getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }
}
