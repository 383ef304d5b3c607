/*
 * Abstract source of banner content. Subclasses report an item count and build the item players
 * and one holder, and notifyDataChanged tells the registered observers that the count changed.
 */
package app.banner;

import android.content.Context;
import android.database.DataSetObservable;

public abstract class BannerAdapter {

    /**
     * used for notifying {@link #getCount} value changed
     */
    public final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    public abstract BannerPlayer createItem(Context context, int position);

    public abstract BannerItemListener createHolder(Context context);

    public final void notifyDataChanged() {
        observable.notifyChanged();
    }
}
