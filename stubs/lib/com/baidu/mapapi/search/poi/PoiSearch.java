/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.search.poi.PoiSearch (not served by any registry).
 * There is no place data: a detail search answers, on the main thread, with RESULT_NOT_FOUND.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener l) {
        listener = l;
    }

    public boolean searchPoiDetail(PoiDetailSearchOption option) {
        final PoiDetailResult result = new PoiDetailResult();
        result.uid = option.uid;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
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
