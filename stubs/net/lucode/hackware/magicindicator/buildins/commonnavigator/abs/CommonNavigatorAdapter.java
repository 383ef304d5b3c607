/*
 * MagicIndicator's adapter also has notifyDataSetInvalidated, which this stub lacks.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * Stand-in for MagicIndicator (not served): CommonNavigatorAdapter, which tells a
 * {@link net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator} how many
 * tabs there are and makes their titles and the indicator.
 */
public abstract class CommonNavigatorAdapter {
    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The indicator, or null for none. */
    public abstract IPagerIndicator getIndicator(Context context);

    /** Share of the row a title takes when the navigator spreads its titles (adjust mode). */
    public float getTitleWeight(Context context, int index) {
        return 1f;
    }

    /** Rebuilds the navigator's titles after the tabs changed. */
    public final void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
