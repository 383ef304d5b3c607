package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zhpan.indicator.base.IIndicator;
import com.zhpan.indicator.base.IndicatorOptions;

/**
 * Stand-in for ViewPagerIndicator (com.github.zhpanvip, not served): IndicatorView, one dot per
 * page in a row, the current page's dot in the checked colour and width.
 */
public class IndicatorView extends View implements IIndicator {
    private IndicatorOptions options = new IndicatorOptions();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF dot = new RectF();

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        options.normalWidth = (int) (8 * density);
        options.checkedWidth = (int) (8 * density);
        options.gap = (int) (8 * density);
    }

    @Override
    public IndicatorOptions getOptions() {
        return options;
    }

    @Override
    public void setIndicatorOptions(IndicatorOptions options) {
        options.pageSize = this.options.pageSize;
        options.currentPosition = this.options.currentPosition;
        this.options = options;
        requestLayout();
        invalidate();
    }

    @Override
    public void setPageSize(int pageSize) {
        options.pageSize = pageSize;
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        options.currentPosition = position;
        invalidate();
    }

    /**
     * Empty in this stub, so the checked dot only moves when a page is selected. The library's
     * indicator moves it along with the scroll in its sliding modes.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    private int dotHeight() {
        return Math.max(options.normalWidth, options.checkedWidth) / (options.style == 0 ? 1 : 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = options.pageSize;
        int width = count <= 0 ? 0
                : (count - 1) * (options.normalWidth + options.gap) + options.checkedWidth;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(dotHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = 0;
        float height = dotHeight();
        for (int i = 0; i < options.pageSize; i++) {
            boolean checked = i == options.currentPosition;
            int width = checked ? options.checkedWidth : options.normalWidth;
            paint.setColor(checked ? options.checkedColor : options.normalColor);
            dot.set(left, 0, left + width, height);
            canvas.drawRoundRect(dot, height / 2, height / 2, paint);
            left += width + options.gap;
        }
    }
}
