/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.search.route.DrivingRouteLine (not served by any
 * registry): one planned route, as straight steps between its points.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteLine {
    private final RouteNode starting;
    private final RouteNode terminal;
    private final List<DrivingStep> steps = new ArrayList<>();
    private int distance;

    DrivingRouteLine(List<LatLng> points) {
        starting = new RouteNode(points.get(0), null);
        terminal = new RouteNode(points.get(points.size() - 1), null);
        for (int i = 1; i < points.size(); i++) {
            DrivingStep s = new DrivingStep(points.get(i - 1), points.get(i));
            steps.add(s);
            distance += s.distance;
        }
    }

    /** Length in metres. */
    public int getDistance() {
        return distance;
    }

    /** Seconds, at 40 km/h. */
    public int getDuration() {
        // Duration comes from distance alone at a fixed 40 km/h (1000 m gives 90 s), unlike the
        // real SDK, which reports travel time from road data.
        return distance * 9 / 100;
    }

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    public List<DrivingStep> getAllStep() {
        return steps;
    }

    public static class DrivingStep {
        private final List<LatLng> wayPoints = new ArrayList<>();
        private final int distance;

        DrivingStep(LatLng from, LatLng to) {
            wayPoints.add(from);
            wayPoints.add(to);
            distance = (int) Math.round(com.baidu.mapapi.utils.DistanceUtil.getDistance(from, to));
        }

        public List<LatLng> getWayPoints() {
            return wayPoints;
        }

        public int getDistance() {
            return distance;
        }
    }
}
