/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.search.route.DrivingRoutePlanOption (not served by
 * any registry).
 */
package com.baidu.mapapi.search.route;

import java.util.ArrayList;
import java.util.List;

public class DrivingRoutePlanOption {
    public enum DrivingPolicy { ECAR_AVOID_JAM, ECAR_TIME_FIRST, ECAR_DIS_FIRST, ECAR_FEE_FIRST }

    PlanNode from;
    PlanNode to;
    List<PlanNode> passBy = new ArrayList<>();
    DrivingPolicy policy = DrivingPolicy.ECAR_TIME_FIRST;

    public DrivingRoutePlanOption from(PlanNode node) {
        from = node;
        return this;
    }

    public DrivingRoutePlanOption to(PlanNode node) {
        to = node;
        return this;
    }

    public DrivingRoutePlanOption passBy(List<PlanNode> nodes) {
        passBy = nodes != null ? nodes : new ArrayList<PlanNode>();
        return this;
    }

    /**
     * Never read by drivingSearch here; the real SDK uses it to shape the route.
     */
    public DrivingRoutePlanOption policy(DrivingPolicy p) {
        policy = p;
        return this;
    }
}
