package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Stand-in for MagicIndicator (not served): PositionData, where one tab title lies in the
 * navigator, so that the indicator can be drawn under it.
 */
public final class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    /**
     * MagicIndicator's PositionData also keeps mContentTop and mContentBottom, absent here.
     */
    public int mContentRight;

    public int width() {
        return mRight - mLeft;
    }

    public int contentWidth() {
        return mContentRight - mContentLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
