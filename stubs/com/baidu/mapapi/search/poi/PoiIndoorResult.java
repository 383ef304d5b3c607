package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * Stand-in for Baidu map SDK (not served): PoiIndoorResult; this stand-in runs no indoor searches.
 */
public class PoiIndoorResult extends SearchResult {
}
