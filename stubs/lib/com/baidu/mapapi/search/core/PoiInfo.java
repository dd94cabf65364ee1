/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.search.core.PoiInfo (not served by any registry).
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String uid;
    public String address;
    public String area;
    public String city;
    public String phoneNum;
    public LatLng location;
}
