package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.com.jw.view.AutomaticWrapLayout;

import com.lihang.ShadowLayout;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Holds the views of a home card layout, including a nested stats binding for the header.
 */
public final class HomeMainBinding {
    public final ShadowLayout cardLayout;
    public final LinearLayout sixthRow;
    public final RelativeLayout fifthRow;
    public final ImageView badgeView;
    public final AppCompatTextView priceView;
    public final LinearLayout firstRow;
    public final ImageView avatarView;
    public final BannerViewPager bannerPager;
    public final TextView statusView;
    public final AppCompatTextView remarkView;
    public final TextView subtitleView;
    public final TextView countView;
    public final RelativeLayout secondRow;
    public final TextView titleView;
    public final ItemStatsBinding headerBinding;
    public final TextView originView;
    public final LinearLayout fourthRow;
    public final AppCompatTextView actionView;
    public final AppCompatTextView discountView;
    public final LinearLayout thirdRow;
    public final TextView phoneView;
    public final AutomaticWrapLayout tagLayout;
    public final TextView addressView;
    public final TextView timeView;

    /**
     * rootView is accepted but not stored; the fields keep only the child views and the nested
     * binding.
     */
    public HomeMainBinding(LinearLayout rootView, BannerViewPager bannerPager, ItemStatsBinding headerBinding,
                           ImageView avatarView, ImageView badgeView, ShadowLayout cardLayout, LinearLayout firstRow,
                           RelativeLayout secondRow, LinearLayout thirdRow, AutomaticWrapLayout tagLayout,
                           LinearLayout fourthRow, RelativeLayout fifthRow, LinearLayout sixthRow, TextView titleView,
                           TextView subtitleView, AppCompatTextView priceView, TextView originView,
                           AppCompatTextView discountView, TextView statusView, TextView timeView,
                           TextView addressView, TextView phoneView, AppCompatTextView remarkView,
                           TextView countView, AppCompatTextView actionView) {
        this.bannerPager = bannerPager;
        this.headerBinding = headerBinding;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.cardLayout = cardLayout;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.tagLayout = tagLayout;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.originView = originView;
        this.discountView = discountView;
        this.statusView = statusView;
        this.timeView = timeView;
        this.addressView = addressView;
        this.phoneView = phoneView;
        this.remarkView = remarkView;
        this.countView = countView;
        this.actionView = actionView;
    }
}
