/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener (not
 * served by any registry).
 */
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult result);

    void onGetPoiDetailResult(PoiDetailResult result);

    void onGetPoiIndoorResult(PoiIndoorResult result);
}
