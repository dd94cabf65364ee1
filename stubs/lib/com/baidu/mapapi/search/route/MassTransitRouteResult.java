/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.search.route.MassTransitRouteResult (not served by
 * any registry).
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {
}
