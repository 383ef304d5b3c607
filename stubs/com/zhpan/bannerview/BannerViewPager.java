package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.manager.BannerManager;
import com.zhpan.bannerview.manager.BannerOptions;
import com.zhpan.indicator.IndicatorView;
import com.zhpan.indicator.base.IIndicator;
import com.zhpan.indicator.base.IndicatorOptions;

import java.util.List;

/**
 * Stand-in for BannerViewPager (com.github.zhpanvip, not served): BannerViewPager, a
 * {@link ViewPager2} of the adapter's pages with a dot indicator at the bottom. {@link #create}
 * shows the pages; {@link #refreshData} replaces them. With auto-play on it turns to the next
 * page (back to the first after the last) every interval while its lifecycle is resumed.
 *
 * @param <T> the page data type
 */
public class BannerViewPager<T> extends FrameLayout {

    /** Told of a tap on a page, with the page's index in the data. */
    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    public final ViewPager2 mViewPager;
    /** The banner's settings: its indicator options are handed to every indicator it shows. */
    private final BannerManager mBannerManager;
    private IIndicator indicator;
    private BaseBannerAdapter<T> mBannerPagerAdapter;
    private OnPageClickListener pageClickListener;
    private boolean autoPlay = true;
    private int interval = 3000;
    private boolean running;
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = mBannerPagerAdapter != null ? mBannerPagerAdapter.getItemCount() : 0;
            if (count > 1) {
                // In this stub the pages wrap from the last back to the first by jumping back. The
                // library's looping banner instead keeps scrolling forward through a very large
                // adapter item count.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
                postDelayed(this, interval);
            }
        }
    };
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        float density = getResources().getDisplayMetrics().density;
        IndicatorOptions indicatorOptions = new IndicatorOptions();
        indicatorOptions.normalWidth = (int) (8 * density);
        indicatorOptions.checkedWidth = (int) (8 * density);
        indicatorOptions.gap = (int) (8 * density);
        mBannerManager = new BannerManager(new BannerOptions(indicatorOptions));
        IndicatorView dots = new IndicatorView(context);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(dots, params);
        dots.setIndicatorOptions(indicatorOptions);
        indicator = dots;
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                indicator.onPageSelected(position);
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.mBannerPagerAdapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return mBannerPagerAdapter;
    }

    /** Shows the adapter's pages (those it holds). */
    public void create() {
        create(mBannerPagerAdapter != null ? mBannerPagerAdapter.getData() : null);
    }

    /** Shows these pages. */
    public void create(List<T> data) {
        if (mBannerPagerAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        mBannerPagerAdapter.setData(data);
        mBannerPagerAdapter.mPageClickListener = (clickedView, adapterPosition, position) -> {
            if (pageClickListener != null) {
                pageClickListener.onPageClick(position);
            }
        };
        mViewPager.setAdapter(mBannerPagerAdapter);
        indicator.setPageSize(mBannerPagerAdapter.getListSize());
        indicator.onPageSelected(mViewPager.getCurrentItem());
        startLoop();
    }

    /** Replaces the pages and goes back to the first. */
    public void refreshData(List<T> list) {
        if (mBannerPagerAdapter == null) {
            return;
        }
        stopLoop();
        mBannerPagerAdapter.setData(list);
        if (mViewPager.getAdapter() == null) {
            mViewPager.setAdapter(mBannerPagerAdapter);
        }
        mBannerPagerAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(0, false);
        indicator.setPageSize(mBannerPagerAdapter.getListSize());
        indicator.onPageSelected(0);
        startLoop();
    }

    public List<T> getData() {
        return mBannerPagerAdapter != null ? mBannerPagerAdapter.getData() : null;
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        mViewPager.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        mViewPager.setCurrentItem(item, smoothScroll);
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        this.pageClickListener = listener;
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        mViewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public void startLoop() {
        if (autoPlay && !running && mBannerPagerAdapter != null && mBannerPagerAdapter.getItemCount() > 1) {
            running = true;
            postDelayed(turnPage, interval);
        }
    }

    public void stopLoop() {
        running = false;
        removeCallbacks(turnPage);
    }

    /** Stops turning pages while the owner is paused and starts again on resume. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(lifecycleObserver);
        return this;
    }

    /** The page turn animation length; ViewPager2 has its own, so it is kept only. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        // The argument is dropped in this stub, so page turns use ViewPager2's own animation. The
        // library applies it as the length of the page-switch scroll.
        return this;
    }

    /** Rounds the banner's corners. */
    public BannerViewPager<T> setRoundCorner(int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(radius > 0);
        return this;
    }

    /** Shows part of the neighbouring pages at the left and right. */
    public BannerViewPager<T> setRevealWidth(int left, int right) {
        RecyclerView pages = (RecyclerView) mViewPager.getChildAt(0);
        pages.setPadding(left, 0, right, 0);
        pages.setClipToPadding(false);
        return this;
    }

    public BannerViewPager<T> removeDefaultPageTransformer() {
        mViewPager.setPageTransformer(null);
        return this;
    }

    /**
     * Drops the gap between pages; the stand-in puts none between them (ViewPager2's pages touch),
     * so there is nothing to remove.
     */
    public BannerViewPager<T> removeMarginPageTransformer() {
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IIndicator indicatorView) {
        if (indicator instanceof View) {
            removeView((View) indicator);
        }
        indicator = indicatorView;
        indicatorView.setIndicatorOptions(mBannerManager.getBannerOptions().getIndicatorOptions());
        if (indicatorView instanceof View && ((View) indicatorView).getParent() == null) {
            addView((View) indicatorView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        if (indicator instanceof View) {
            ((View) indicator).setVisibility(visibility);
        }
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        mBannerManager.getBannerOptions().getIndicatorOptions().style = style;
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        mBannerManager.getBannerOptions().getIndicatorOptions().slideMode = slideMode;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mBannerManager.getBannerOptions().getIndicatorOptions().normalColor = normalColor;
        mBannerManager.getBannerOptions().getIndicatorOptions().checkedColor = checkedColor;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderRadius(int radius) {
        return setIndicatorSliderWidth(radius * 2, radius * 2);
    }

    public BannerViewPager<T> setIndicatorSliderRadius(int normalRadius, int checkedRadius) {
        return setIndicatorSliderWidth(normalRadius * 2, checkedRadius * 2);
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int normalWidth, int checkedWidth) {
        mBannerManager.getBannerOptions().setIndicatorSliderWidth(normalWidth, checkedWidth);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        mBannerManager.getBannerOptions().getIndicatorOptions().gap = gap;
        return this;
    }
}
