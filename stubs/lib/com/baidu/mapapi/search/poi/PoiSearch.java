/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.search.poi.PoiSearch (not served by any registry).
 * Answers on the main thread from the stand-in places (core.Places): a detail search by uid;
 * RESULT_NOT_FOUND when nothing matches.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener l) {
        listener = l;
    }

    public boolean searchPoiDetail(PoiDetailSearchOption option) {
        final PoiDetailResult result = new PoiDetailResult();
        result.uid = option.uid;
        PoiInfo p = Places.byUid(option.uid);
        if (p != null) {
            result.error = SearchResult.ERRORNO.NO_ERROR;
            result.name = p.name;
            result.address = p.address;
            result.location = p.location;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiDetailResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
