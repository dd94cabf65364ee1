/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.search.route.RoutePlanSearch (not served by any
 * registry). There is no road data: when every node of a driving search has a location, the
 * answer (on the main thread) is one route line of straight steps from the start through the
 * pass-by points to the end; otherwise RESULT_NOT_FOUND with no route lines.
 */
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener l) {
        listener = l;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        List<PlanNode> nodes = new ArrayList<>();
        nodes.add(option.from);
        nodes.addAll(option.passBy);
        nodes.add(option.to);
        List<LatLng> points = new ArrayList<>();
        for (PlanNode n : nodes) {
            if (n == null || n.getLocation() == null) {
                points = null;
                break;
            }
            points.add(n.getLocation());
        }
        final DrivingRouteResult result = new DrivingRouteResult();
        if (points != null) {
            result.error = SearchResult.ERRORNO.NO_ERROR;
            result.routeLines = Collections.singletonList(new DrivingRouteLine(points));
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetDrivingRouteResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
