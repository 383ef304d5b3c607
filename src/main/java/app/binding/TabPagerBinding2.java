/*
 * Holds a tab pager screen's views (root, header, input, pager holder, indicator, two texts and
 * pager) for layouts built through two constructors. The first takes loosely typed views and any
 * kind; the second takes the concrete widgets (AppCompatEditText, ImageView, MagicIndicator,
 * ViewPager) and fixes kind at 2. Each constructor sets etContent from a different parameter.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TabPagerBinding2 {
    // Records which constructor built this binding
    public final int kind;

    public final LinearLayout root;

    public final View headerView;

    public final View inputView;

    /**
     * Typed Object because the first constructor accepts anything here and the second a
     * LinearLayout.
     */
    public final Object pagerHolder;

    public final View indicatorView;

    public final TextView titleView;

    public final TextView actionView;

    public final View pagerView;

    /**
     * The screen's text input, under the name the click handlers read: the first constructor's
     * caller (the order list) passes it as headerView, the second as inputView.
     */
    public View etContent;

    /**
     * The kind argument is stored as given, so it may equal 2, the value the other constructor
     * uses.
     */
    public TabPagerBinding2(LinearLayout root, View headerView, View inputView, Object pagerHolder, TextView indicatorView, TextView titleView, TextView actionView, View pagerView, int kind) {
        this.kind = kind;
        this.root = root;
        this.headerView = headerView;
        this.inputView = inputView;
        this.pagerHolder = pagerHolder;
        this.indicatorView = indicatorView;
        this.titleView = titleView;
        this.actionView = actionView;
        this.pagerView = pagerView;
        this.etContent = headerView;
    }

    public final LinearLayout getRoot() {
        switch (this.kind) {
            case 0:
                return this.root;
            case 1:
                return this.root;
            default:
                return this.root;
        }
    }

    public TabPagerBinding2(LinearLayout root, AppCompatEditText inputView, ImageView headerView, LinearLayout pagerHolder, MagicIndicator indicatorView, AppCompatTextView titleView, AppCompatTextView actionView, ViewPager pagerView) {
        this.kind = 2;
        this.root = root;
        this.inputView = inputView;
        this.headerView = headerView;
        this.pagerHolder = pagerHolder;
        this.indicatorView = indicatorView;
        this.titleView = titleView;
        this.actionView = actionView;
        this.pagerView = pagerView;
        this.etContent = inputView;
    }
}
