/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.search.route.OnGetRoutePlanResultListener (not
 * served by any registry).
 */
package com.baidu.mapapi.search.route;

public interface OnGetRoutePlanResultListener {
    void onGetWalkingRouteResult(WalkingRouteResult result);

    void onGetTransitRouteResult(TransitRouteResult result);

    void onGetMassTransitRouteResult(MassTransitRouteResult result);

    void onGetDrivingRouteResult(DrivingRouteResult result);

    void onGetIndoorRouteResult(IndoorRouteResult result);

    void onGetBikingRouteResult(BikingRouteResult result);
}
