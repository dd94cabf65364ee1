/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.search.sug.OnGetSuggestionResultListener (not
 * served by any registry).
 */
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
