/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.map.PolylineOptions (not served by any registry).
 */
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * Builds a plain Overlay, not the SDK's Polyline, so points, colour, width, dotted and texture
 * settings never reach it.
 */
public final class PolylineOptions extends OverlayOptions {
    private List<LatLng> points;
    private int color = 0xFF000000;
    private int width = 5;
    private boolean dottedLine;
    private List<BitmapDescriptor> textures;
    private List<Integer> textureIndex;

    public PolylineOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions dottedLine(boolean dotted) {
        this.dottedLine = dotted;
        return this;
    }

    public PolylineOptions customTextureList(List<BitmapDescriptor> textures) {
        this.textures = textures;
        return this;
    }

    public PolylineOptions textureIndex(List<Integer> index) {
        this.textureIndex = index;
        return this;
    }

    public PolylineOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolylineOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }
}
