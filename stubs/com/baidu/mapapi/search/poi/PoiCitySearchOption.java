package com.baidu.mapapi.search.poi;

/**
 * Stand-in for Baidu map SDK (not served): PoiCitySearchOption, a keyword search inside a city.
 */
public final class PoiCitySearchOption {
    public String mCity;
    public String mKeyword;
    /**
     * The tag is kept but ignored by searchInCity here, while the SDK narrows the search by it.
     */
    public String mTag;
    public int mPageNum;
    public int mPageCapacity = 10;

    public PoiCitySearchOption city(String city) {
        mCity = city;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        mKeyword = keyword;
        return this;
    }

    public PoiCitySearchOption tag(String tag) {
        mTag = tag;
        return this;
    }

    public PoiCitySearchOption pageNum(int pageNum) {
        mPageNum = pageNum;
        return this;
    }

    public PoiCitySearchOption pageCapacity(int pageCapacity) {
        mPageCapacity = pageCapacity;
        return this;
    }
}
