/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.search.geocode.GeoCoder (not served by any
 * registry). Answers on the main thread from the stand-in places (core.Places): a reverse geocode
 * the place nearest to the asked location, whose address it answers (sematic description: "<name>附近").
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener l) {
        listener = l;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.location = option.location;
        PoiInfo p = Places.nearest(option.location);
        if (p != null) {
            result.error = SearchResult.ERRORNO.NO_ERROR;
            result.address = p.address;
            result.sematicDescription = p.name + "附近";
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
