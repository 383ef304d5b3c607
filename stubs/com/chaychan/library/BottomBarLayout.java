package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for BottomBarLayout (com.chaychan, not served): BottomBarLayout, a row of bottom tabs.
 * Each child view the layout holds is one tab; the current one is marked selected. A tap on a
 * tab goes to the {@link OnItemSelectedListener}, which decides whether to switch (by calling
 * {@link #setCurrentItem}); with no listener the tap switches at once. Bound to a ViewPager, the
 * current tab and the pager's page follow each other.
 */
public class BottomBarLayout extends LinearLayout {

    /** Told of a tap on a tab. */
    public interface OnItemSelectedListener {
        /**
         * This listener is given only the tapped position, unlike the library's listener, which
         * also gets the tab item and the previous position.
         */
        void onItemSelected(int position);
    }

    private ViewPager viewPager;
    private OnItemSelectedListener listener;
    private int currentItem;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindItems();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        bindItems();
    }

    private void bindItems() {
        // Any child view serves as a tab here, where the library expects its own BottomBarItem
        // children.
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemSelected(position);
                } else {
                    setCurrentItem(position);
                }
            });
        }
        markSelected();
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                markSelected();
            }
        });
        if (viewPager.getCurrentItem() != currentItem) {
            viewPager.setCurrentItem(currentItem, false);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Marks the tab and shows its page. */
    public void setCurrentItem(int position) {
        currentItem = position;
        markSelected();
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position, false);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private void markSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == currentItem);
        }
    }
}
