/*
 * Holds one result row's root and two texts, set once by the constructor with no lookup. The
 * parameter order puts the detail text before the name.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Row of the location search results (item_location_list).
 */
public final class LocationItemBinding {
    public final RelativeLayout root;
    public final TextView locationDetail;
    public final TextView locationName;

    public LocationItemBinding(RelativeLayout root, TextView locationDetail, TextView locationName) {
        this.root = root;
        this.locationDetail = locationDetail;
        this.locationName = locationName;
    }

    public RelativeLayout getRoot() {
        return root;
    }
}
