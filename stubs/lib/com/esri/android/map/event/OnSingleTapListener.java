/*
 * Stand-in for ArcGIS Runtime's com.esri.android.map.event.OnSingleTapListener (not served by any
 * registry).
 */
package com.esri.android.map.event;

public interface OnSingleTapListener {
    void onSingleTap(float x, float y);
}
