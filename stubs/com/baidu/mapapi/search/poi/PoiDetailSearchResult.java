package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

/**
 * Stand-in for Baidu map SDK (not served): PoiDetailSearchResult, the places a detail search
 * found; this stand-in runs no detail searches.
 */
public class PoiDetailSearchResult extends SearchResult {
    /**
     * Nothing sets this list here, so it is always null.
     */
    private List<PoiDetailInfo> poiDetailInfoList;

    public List<PoiDetailInfo> getPoiDetailInfoList() {
        return poiDetailInfoList;
    }
}
