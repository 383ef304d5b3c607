package com.baidu.mapapi.search.core;

/**
 * Stand-in for Baidu map SDK (not served): SearchResult, the base of every search answer.
 */
public class SearchResult {

    /** How a search ended. */
    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        SEARCH_SERVER_INTERNAL_ERROR
    }

    /**
     * The SDK's ERRORNO has many more outcomes than these, such as network errors.
     */
    public ERRORNO error = ERRORNO.NO_ERROR;
}
