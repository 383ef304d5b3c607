package com.baidu.mapapi.search.sug;

/**
 * Stand-in for Baidu map SDK (not served): SuggestionSearchOption, what to complete.
 */
public final class SuggestionSearchOption {
    public String mKeyword;
    /**
     * The city is ignored here unless citylimit is true; the SDK uses it either way.
     */
    public String mCity;
    public Boolean mCityLimit = Boolean.FALSE;

    public SuggestionSearchOption keyword(String keyword) {
        mKeyword = keyword;
        return this;
    }

    public SuggestionSearchOption city(String city) {
        mCity = city;
        return this;
    }

    /** Only places inside the city. */
    public SuggestionSearchOption citylimit(Boolean cityLimit) {
        mCityLimit = cityLimit;
        return this;
    }
}
