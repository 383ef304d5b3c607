package com.zhpan.bannerview.manager;

import com.zhpan.indicator.base.IIndicator;
import com.zhpan.indicator.base.IndicatorOptions;

/**
 * Stand-in for BannerViewPager (com.github.zhpanvip, not served): BannerOptions, a banner's
 * settings. The indicator ones are kept in {@link #getIndicatorOptions}, which the banner hands to its indicator
 * ({@link IIndicator#setIndicatorOptions}), so a change here shows in the dots.
 */
public final class BannerOptions {
    private final IndicatorOptions indicatorOptions;

    public BannerOptions(IndicatorOptions indicatorOptions) {
        this.indicatorOptions = indicatorOptions;
    }

    public IndicatorOptions getIndicatorOptions() {
        return indicatorOptions;
    }

    /** Sets the width of the dots of the other pages and of the shown page, in px. */
    public void setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        indicatorOptions.normalWidth = normalWidth;
        indicatorOptions.checkedWidth = checkedWidth;
    }
}
