package com.zhpan.indicator.base;

/**
 * Stand-in for ViewPagerIndicator (com.github.zhpanvip, not served): IIndicator, a page indicator
 * a banner drives.
 */
public interface IIndicator {
    IndicatorOptions getOptions();

    void setPageSize(int pageSize);

    void onPageSelected(int position);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /**
     * Takes the options to draw with (the banner's, so its indicator setters show). An indicator
     * that draws in its own way may keep its own and ignore them.
     */
    default void setIndicatorOptions(IndicatorOptions options) {
    }
}
