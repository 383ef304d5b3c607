package com.baidu.mapapi.search.sug;

/**
 * Stand-in for Baidu map SDK (not served): OnGetSuggestionResultListener, where a
 * {@link SuggestionSearch} delivers its answer.
 */
public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult suggestionResult);
}
