package com.baidu.mapapi.search.poi;

/**
 * Stand-in for Baidu map SDK (not served): OnGetPoiSearchResultListener, where a
 * {@link PoiSearch} delivers its answers.
 */
public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult poiResult);

    void onGetPoiDetailResult(PoiDetailResult poiDetailResult);

    void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult);

    void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult);
}
