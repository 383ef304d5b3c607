/*
 * Every input hook here refuses its event, so the pager never reacts to the user directly.
 */
package cn.com.jw.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

// Ignores touch and key input, so pages change only from code.
public class NoScrollViewPager extends ViewPager {
    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * Never claiming a drag leaves touches to the pager's child views.
     */
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }
    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Arrow and tab keys are not turned into page changes.
     */
    @Override
    public final boolean executeKeyEvent(KeyEvent event) {
        return false;
    }

}
