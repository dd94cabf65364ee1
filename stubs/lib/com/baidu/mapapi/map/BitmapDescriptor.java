/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.map.BitmapDescriptor (not served by any
 * registry): an icon bitmap (null when its source could not be read).
 */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    private Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void recycle() {
        bitmap = null;
    }
}
