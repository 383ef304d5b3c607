package com.zhpan.indicator.base;

/**
 * Stand-in for ViewPagerIndicator (com.github.zhpanvip, not served): IndicatorOptions, how an
 * indicator draws its dots (sizes in px).
 */
public final class IndicatorOptions {
    /** 0 circle, 2 dash, 4 round rect. */
    public int style;
    /** The slide mode: 0 normal (jumps), 2 smooth; the stand-in always jumps. */
    public int slideMode;
    public int normalColor = 0x80FFFFFF;
    public int checkedColor = 0xFFFFFFFF;
    public int normalWidth = 16;
    public int checkedWidth = 16;
    public int gap = 16;
    public int pageSize;
    public int currentPosition;
}
