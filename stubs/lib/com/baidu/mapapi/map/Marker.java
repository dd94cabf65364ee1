/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.map.Marker (not served by any registry).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Setters only store values; unlike the SDK's Marker, nothing is redrawn.
 */
public class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    String title;

    Marker() {
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }
}
