package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for Baidu map SDK (not served): PoiNearbySearchOption, a search around a point.
 */
public final class PoiNearbySearchOption {
    public LatLng mLocation;
    /**
     * Radius and keyword are ignored by searchNearby here, unlike the SDK, which searches for the
     * keyword within the radius.
     */
    public int mRadius = -1;
    public String mKeyword;
    public int mPageNum;
    public int mPageCapacity = 10;

    public PoiNearbySearchOption location(LatLng location) {
        mLocation = location;
        return this;
    }

    public PoiNearbySearchOption radius(int radius) {
        mRadius = radius;
        return this;
    }

    public PoiNearbySearchOption keyword(String keyword) {
        mKeyword = keyword;
        return this;
    }

    public PoiNearbySearchOption pageNum(int pageNum) {
        mPageNum = pageNum;
        return this;
    }

    public PoiNearbySearchOption pageCapacity(int pageCapacity) {
        mPageCapacity = pageCapacity;
        return this;
    }
}
