package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/**
 * Stand-in for MagicIndicator (not served): IPagerTitleView, one tab title of a
 * {@link net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator}.
 */
public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The pager leaves this title's page (leavePercent 0..1). */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** The pager enters this title's page (enterPercent 0..1). */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
