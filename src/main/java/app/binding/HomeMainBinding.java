/*
 * Binds a detail screen layout into typed fields: inflate inflates it without a parent and passes
 * it to bind. bind looks up twenty-five ids in a fixed array and fails on the first missing one.
 * It then feeds the first twenty-four views to the constructor by index and sets root and
 * profileView itself. The bottom view becomes a nested ItemStatsBinding rather than a plain view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import cn.com.jw.R;

import cn.com.jw.view.AutomaticWrapLayout;

import com.lihang.ShadowLayout;
import com.zhpan.bannerview.BannerViewPager;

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
    /** Set by bind(): the screen's root and the personal profile text the detail callback fills. */
    public LinearLayout root;
    public TextView profileView;

    /**
     * Takes every view except the root and the profile text; those two fields stay null until bind
     * sets them, so getRoot on a binding built here directly returns null.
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

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates the companion detail screen (activity_nursing_detail).
     */
    public static HomeMainBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached; the caller must add getRoot() to a view
        // hierarchy.
        return bind(inflater.inflate(R.layout.activity_nursing_detail, null, false));
    }

    /**
     * Looks the views up in the constructor's order and throws naming the first one missing. The
     * two views NursingDetailActivity only listens on are the ones its clicks name: avatarView is
     * the report icon (iv_report) and actionView the title (tv_tit, back).
     */
    public static HomeMainBinding bind(View view) {
        // Index to field, traced through the constructor call: 0 banner, 1 bottom (stats binding),
        // 2 avatarView, 3 badgeView, 4 cardLayout, 5 to 7 firstRow, secondRow and thirdRow, 8
        // tagLayout, 9 to 11 fourthRow, fifthRow and sixthRow, 12 titleView (tv_name), 13
        // subtitleView (tv_age), 14 priceView, 15 originView (tv_city), 16 discountView
        // (tv_degree), 17 statusView, 18 timeView (tv_date), 19 addressView (tv_place), 20
        // phoneView, 21 remarkView, 22 countView (tv_height), 23 actionView, 24 profileView.
        int[] ids = {R.id.banner, R.id.bottom, R.id.iv_report, R.id.iv_sex, R.id.lay_age, R.id.lay1, R.id.lay2, R.id.lay_work_exp, R.id.lay_tag, R.id.lay_phone, R.id.lay_profile, R.id.lay_case, R.id.tv_name, R.id.tv_age, R.id.tv_price, R.id.tv_city, R.id.tv_degree, R.id.tv_status, R.id.tv_date, R.id.tv_place, R.id.tv_phone, R.id.tv_remark, R.id.tv_height, R.id.tv_tit, R.id.tv_profile};
        View[] found = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // All ids are checked before anything is cast, so the message always names the
            // earliest missing id; a present view of the wrong class fails later at the cast.
            found[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (found[i] == null) {
                String resourceName = view.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // ItemStatsBinding.bind runs on the bottom view here, only after every lookup succeeded.
        HomeMainBinding binding = new HomeMainBinding((LinearLayout) view, (BannerViewPager) found[0], ItemStatsBinding.bind(found[1]), (ImageView) found[2], (ImageView) found[3], (ShadowLayout) found[4], (LinearLayout) found[5], (RelativeLayout) found[6], (LinearLayout) found[7], (AutomaticWrapLayout) found[8], (LinearLayout) found[9], (RelativeLayout) found[10], (LinearLayout) found[11], (TextView) found[12], (TextView) found[13], (AppCompatTextView) found[14], (TextView) found[15], (AppCompatTextView) found[16], (TextView) found[17], (TextView) found[18], (TextView) found[19], (TextView) found[20], (AppCompatTextView) found[21], (TextView) found[22], (AppCompatTextView) found[23]);
        binding.root = (LinearLayout) view;
        // The last id is outside the constructor and is stored directly, which is why profileView
        // is not final.
        binding.profileView = (TextView) found[24];
        return binding;
    }
}
