/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.map.TextOptions (not served by any registry).
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Builds a plain Overlay, not the SDK's Text; text, position, colours, size and rotation are
 * dropped.
 */
public final class TextOptions extends OverlayOptions {
    private String text;
    private LatLng position;
    private int bgColor, fontColor = 0xFF000000, fontSize = 12;
    private float rotate;

    public TextOptions text(String text) {
        this.text = text;
        return this;
    }

    public String getText() {
        return text;
    }

    public TextOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public TextOptions bgColor(int color) {
        this.bgColor = color;
        return this;
    }

    public TextOptions fontColor(int color) {
        this.fontColor = color;
        return this;
    }

    public TextOptions fontSize(int size) {
        this.fontSize = size;
        return this;
    }

    public TextOptions rotate(float rotate) {
        this.rotate = rotate;
        return this;
    }
}
