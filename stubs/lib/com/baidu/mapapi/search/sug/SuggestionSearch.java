/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.search.sug.SuggestionSearch (not served by any
 * registry). A request answers, on the main thread, with the stand-in places (core.Places) whose
 * name or address holds the keyword; with none, RESULT_NOT_FOUND and no suggestions.
 */
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener l) {
        listener = l;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        final SuggestionResult result = new SuggestionResult();
        for (PoiInfo p : Places.find(option.keyword)) {
            SuggestionResult.SuggestionInfo s = new SuggestionResult.SuggestionInfo();
            s.key = p.name;
            s.city = p.city;
            s.district = "";
            s.uid = p.uid;
            s.pt = p.location;
            if (result.suggestions == null) {
                result.suggestions = new ArrayList<>();
                result.error = SearchResult.ERRORNO.NO_ERROR;
            }
            result.suggestions.add(s);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetSuggestionResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
