/*
 * Pairs a page root with its state layout, both final and set only by the constructor; no lookup
 * or null check happens here.
 */
package app.binding;

import android.view.View;

import com.airsaid.statelayout.StateLayout;

/**
 * A list page's binding as the shared list observer reads it: only the state layout that shows the
 * list, its empty state or its error state.
 */
public final class ListStateBinding {
    public final View root;
    public final StateLayout stateLayout;

    public ListStateBinding(View root, StateLayout stateLayout) {
        this.root = root;
        this.stateLayout = stateLayout;
    }

    public View getRoot() {
        return root;
    }
}
