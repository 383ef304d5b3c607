/*
 * Holds the views of a layout with a banner pager, a refreshable list and a footer row as typed
 * fields, built from one inflated root by bind. bind looks each required id up in a fixed order
 * and stops with a NullPointerException naming the first absent one. It then hands the views to
 * the constructor by their position in that array and sets root itself. Two pairs of fields share
 * a view: emptyLayout is footerBinding and recordList is recyclerView.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import app.binding.FooterBinding;

import cn.com.jw.R;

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

    /** Set by bind(): the inflated root. */
    public RelativeLayout root;

    /**
     * rootView is not stored here; root is set only by bind, so a binding made by calling this
     * constructor directly keeps root null.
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

    /**
     * Binds banner_home: the footer row's title and its two shortcuts (settingTeacher, textView12)
     * make the footer binding. Throws naming the first view missing.
     */
    public static BannerHomeBinding bind(View view) {
        // The order matters: indexes 0 to 4 become the pager and section views, 5 to 8 the footer
        // binding's four views, 9 the list and 10 the refresh layout; adding an id means moving
        // every later index used below.
        int[] ids = {R.id.bannerPager, R.id.topSection, R.id.middleSection, R.id.bottomSection, R.id.footerSection,
                R.id.footer, R.id.titleText, R.id.settingTeacher, R.id.textView12, R.id.recyclerView, R.id.refreshLayout};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Every id is checked before any cast is made, so an absent view fails here, while a
            // present view of another class fails at the casts further down with
            // ClassCastException.
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (found[i] == null) {
                String resourceName = view.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        FooterBinding footer = new FooterBinding(found[5], found[6], found[7], found[8]);
        BannerHomeBinding binding = new BannerHomeBinding((RelativeLayout) view, (BannerViewPager) found[0],
                (RelativeLayout) found[1], (RelativeLayout) found[2], (RelativeLayout) found[3], (RelativeLayout) found[4],
                footer, (RecyclerView) found[9], (SmartRefreshLayout) found[10]);
        binding.root = (RelativeLayout) view;
        return binding;
    }
}
