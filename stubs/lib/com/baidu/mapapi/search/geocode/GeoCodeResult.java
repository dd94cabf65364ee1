/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.search.geocode.GeoCodeResult (not served by any
 * registry).
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
    public LatLng getLocation() {
        return null;
    }
}
