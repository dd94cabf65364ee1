/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.search.sug.SuggestionSearch (not served by any
 * registry). There is no place data: a request answers, on the main thread, with RESULT_NOT_FOUND
 * and no suggestions.
 */
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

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
