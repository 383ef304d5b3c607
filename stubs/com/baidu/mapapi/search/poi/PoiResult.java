package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

/**
 * Stand-in for Baidu map SDK (not served): PoiResult, one page of places; null when nothing was
 * found, as the SDK gives.
 */
public class PoiResult extends SearchResult {
    /**
     * Unlike the SDK's PoiResult, this one keeps no total count of pages or places.
     */
    private final List<PoiInfo> allPoi;
    private final int currentPageNum;

    public PoiResult(List<PoiInfo> allPoi, int currentPageNum) {
        this.allPoi = allPoi;
        this.currentPageNum = currentPageNum;
        if (allPoi == null) {
            error = ERRORNO.RESULT_NOT_FOUND;
        }
    }

    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }

    public int getCurrentPageNum() {
        return currentPageNum;
    }
}
