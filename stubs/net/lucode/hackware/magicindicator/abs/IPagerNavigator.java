package net.lucode.hackware.magicindicator.abs;

/**
 * Stand-in for MagicIndicator (not served): IPagerNavigator, what a
 * {@link net.lucode.hackware.magicindicator.MagicIndicator} shows and forwards the pager's
 * events to.
 */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
