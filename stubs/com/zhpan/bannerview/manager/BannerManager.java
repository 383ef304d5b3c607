package com.zhpan.bannerview.manager;

/**
 * Stand-in for BannerViewPager (com.github.zhpanvip, not served): BannerManager, which holds a
 * banner's {@link BannerOptions}.
 */
public final class BannerManager {
    private final BannerOptions bannerOptions;

    public BannerManager(BannerOptions bannerOptions) {
        this.bannerOptions = bannerOptions;
    }

    public BannerOptions getBannerOptions() {
        return bannerOptions;
    }
}
