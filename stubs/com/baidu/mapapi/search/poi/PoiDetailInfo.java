package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;

/**
 * Stand-in for Baidu map SDK (not served): PoiDetailInfo, one place of a detail answer.
 */
public class PoiDetailInfo extends PoiInfo {
}
