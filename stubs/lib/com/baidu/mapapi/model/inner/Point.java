/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.model.inner.Point (not served by any registry):
 * a point in spherical Mercator metres.
 */
package com.baidu.mapapi.model.inner;

public class Point {
    public int x;
    public int y;

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
