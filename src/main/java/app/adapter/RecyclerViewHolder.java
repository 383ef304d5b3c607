/*
 * Adds findViewById to QuickViewHolder, delegating to its getView lookup.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter4.viewholder.QuickViewHolder;

/**
 * QuickViewHolder with the view lookup also under the name findViewById.
 */
public class RecyclerViewHolder extends QuickViewHolder {

    public RecyclerViewHolder(View view) {
        super(view);
    }

    /**
     * Inflates layoutId into a holder view, using parent for layout params.
     */
    public RecyclerViewHolder(int layoutId, ViewGroup parent) {
        super(layoutId, parent);
    }

    /**
     * Returns whatever getView returns for the id, cast to the caller's type.
     */
    public <V extends View> V findViewById(int id) {
        return getView(id);
    }
}
