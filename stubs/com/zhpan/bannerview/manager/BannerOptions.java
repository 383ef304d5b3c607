package com.zhpan.bannerview.manager;

import com.zhpan.indicator.base.IIndicator;
import com.zhpan.indicator.base.IndicatorOptions;

/**
 * Stand-in for BannerViewPager (com.github.zhpanvip, not served): BannerOptions, a banner's
 * settings. The indicator ones are kept in {@link #l}, which the banner hands to its indicator
 * ({@link IIndicator#setIndicatorOptions}), so a change here shows in the dots.
 */
public final class BannerOptions {
    /** The indicator's options (the shrunk field name the recovered callers read). */
    public final IndicatorOptions l;

    public BannerOptions(IndicatorOptions indicatorOptions) {
        this.l = indicatorOptions;
    }

    public IndicatorOptions getIndicatorOptions() {
        return l;
    }

    /** Sets the width of the dots of the other pages and of the shown page, in px. */
    public void setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        l.normalWidth = normalWidth;
        l.checkedWidth = checkedWidth;
    }

    /** {@link #setIndicatorSliderWidth}, by the short name the recovered callers use. */
    public void a(int normalWidth, int checkedWidth) {
        setIndicatorSliderWidth(normalWidth, checkedWidth);
    }
}
