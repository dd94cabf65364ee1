/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.search.route.DrivingRouteResult (not served by any
 * registry).
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class DrivingRouteResult extends SearchResult {
    List<DrivingRouteLine> routeLines;

    /** The route lines, or null when none was found. */
    public List<DrivingRouteLine> getRouteLines() {
        return routeLines;
    }
}
