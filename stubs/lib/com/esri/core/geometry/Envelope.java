/*
 * Stand-in for ArcGIS Runtime's com.esri.core.geometry.Envelope (not served by any registry): an
 * axis-aligned rectangle.
 */
package com.esri.core.geometry;

/**
 * Axis-aligned rectangle whose constructor puts the smaller of each pair of bounds into min and
 * the larger into max. A reversed input such as xmin 5, xmax 2 becomes 2 to 5.
 */
public class Envelope extends Geometry {
    private final double xmin, ymin, xmax, ymax;

    public Envelope(double xmin, double ymin, double xmax, double ymax) {
        this.xmin = Math.min(xmin, xmax);
        this.ymin = Math.min(ymin, ymax);
        this.xmax = Math.max(xmin, xmax);
        this.ymax = Math.max(ymin, ymax);
    }

    public double getXMin() {
        return xmin;
    }

    public double getYMin() {
        return ymin;
    }

    public double getXMax() {
        return xmax;
    }

    public double getYMax() {
        return ymax;
    }

    public double getWidth() {
        return xmax - xmin;
    }

    public double getHeight() {
        return ymax - ymin;
    }

    public Point getCenter() {
        return new Point((xmin + xmax) / 2, (ymin + ymax) / 2);
    }

    @Override
    Geometry copy() {
        return new Envelope(xmin, ymin, xmax, ymax);
    }
}
