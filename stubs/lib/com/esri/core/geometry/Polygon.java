/*
 * Stand-in for ArcGIS Runtime's com.esri.core.geometry.Polygon (not served by any registry): a
 * list of rings, each a list of points.
 */
package com.esri.core.geometry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps rings as lists of points. startPath opens a new ring, and lineTo extends the last ring or
 * opens one when there is none. add and copy duplicate each ring's list but share its Point
 * objects.
 */
public class Polygon extends Geometry {
    private final List<List<Point>> paths = new ArrayList<>();

    public void startPath(double x, double y) {
        List<Point> path = new ArrayList<>();
        path.add(new Point(x, y));
        paths.add(path);
    }

    public void lineTo(double x, double y) {
        if (paths.isEmpty()) {
            startPath(x, y);
        } else {
            paths.get(paths.size() - 1).add(new Point(x, y));
        }
    }

    /** Appends the rings of another polygon (reversed when asked). */
    public void add(Polygon other, boolean reversed) {
        if (other == null) {
            return;
        }
        for (List<Point> path : other.paths) {
            List<Point> copy = new ArrayList<>(path);
            if (reversed) {
                Collections.reverse(copy);
            }
            paths.add(copy);
        }
    }

    List<List<Point>> rings() {
        return paths;
    }

    public int getPathCount() {
        return paths.size();
    }

    public int getPointCount() {
        int n = 0;
        for (List<Point> path : paths) {
            n += path.size();
        }
        return n;
    }

    public boolean isEmpty() {
        return getPointCount() == 0;
    }

    @Override
    Geometry copy() {
        Polygon p = new Polygon();
        p.add(this, false);
        return p;
    }
}
