/*
 * Copies the root and three action views out of an ItemStatsBinding at construction, keeping the
 * references it read at that moment.
 */
package app.binding;

import android.view.View;

/**
 * The action bar of a detail screen (layout_bottom_desc, bound as ItemStatsBinding kind 3) as the
 * student source detail callback reads it: firstText is the call text, secondText the collect
 * toggle, thirdText the share text.
 */
public final class HeaderBinding {
    public final View root;
    public final View firstText;
    public final View secondText;
    public final View thirdText;

    /**
     * bar must not be null; its four fields are read once, here.
     */
    public HeaderBinding(ItemStatsBinding bar) {
        this.root = bar.root;
        this.firstText = bar.firstText;
        this.secondText = bar.secondText;
        this.thirdText = bar.thirdText;
    }
}
