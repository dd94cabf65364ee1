/*
 * Stand-in for Baidu Map SDK's com.baidu.mapapi.search.core.SearchResult (not served by any
 * registry): the base of every search result, with its error code.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO { NO_ERROR, RESULT_NOT_FOUND, AMBIGUOUS_KEYWORD, NETWORK_ERROR }

    public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;
}
