/*
 * Stand-in for ArcGIS Runtime's com.esri.core.geometry.Point (not served by any registry).
 */
package com.esri.core.geometry;

public class Point extends Geometry {
    private double x;
    private double y;

    /**
     * Gives (0,0) here; the real empty Point holds NaN.
     */
    public Point() {
    }

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public void setXY(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    Geometry copy() {
        return new Point(x, y);
    }
}
