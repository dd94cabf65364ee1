/*
 * Stand-in for MPAndroidChart's com.github.mikephil.charting.data.Entry (not served by any
 * registry): one point, x (or x index) and y. Both the (value, xIndex) and the (x, y) forms are
 * called by the app.
 */
package com.github.mikephil.charting.data;

public class Entry {
    private float x;
    private float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Entry(float val, int xIndex) {
        this.x = xIndex;
        this.y = val;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public int getXIndex() {
        return Math.round(x);
    }
}
