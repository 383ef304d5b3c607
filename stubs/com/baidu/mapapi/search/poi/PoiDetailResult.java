package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for Baidu map SDK (not served): PoiDetailResult, the older detail answer; this
 * stand-in runs no detail searches.
 */
public class PoiDetailResult extends SearchResult {
}
