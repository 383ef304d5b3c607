package app.binding;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import app.binding.FooterBinding;

/**
 * Holds the views of a banner home layout, including a nested footer binding.
 */
public final class BannerHomeBinding {
    public final BannerViewPager bannerPager;
    public final RelativeLayout bottomSection;
    public final RecyclerView recyclerView;
    public final RelativeLayout topSection;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout footerSection;
    public final RelativeLayout middleSection;
    public final FooterBinding footerBinding;
    /** The empty-list footer and the list, as the call record callback reads them. */
    public final FooterBinding emptyLayout;
    public final RecyclerView recordList;

    /**
     * rootView is accepted but not stored, so this binding gives no access to the root.
     */
    public BannerHomeBinding(RelativeLayout rootView, BannerViewPager bannerPager, RelativeLayout topSection,
                              RelativeLayout middleSection, RelativeLayout bottomSection, RelativeLayout footerSection,
                              FooterBinding footerBinding, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.bannerPager = bannerPager;
        this.topSection = topSection;
        this.middleSection = middleSection;
        this.bottomSection = bottomSection;
        this.footerSection = footerSection;
        this.footerBinding = footerBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = footerBinding;
        this.recordList = recyclerView;
    }
}
