/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.search.district.DistrictSearch (not served by any
 * registry); the app only declares a field of this type.
 */
package com.baidu.mapapi.search.district;

public class DistrictSearch {
    public static DistrictSearch newInstance() {
        return new DistrictSearch();
    }

    public void destroy() {
    }
}
