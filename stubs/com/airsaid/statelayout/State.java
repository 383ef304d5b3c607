package com.airsaid.statelayout;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Stand-in for StateLayout (com.airsaid:statelayout, not served): State, one state a
 * {@link StateLayout} can show instead of its content (empty, error, loading ...). Each layout
 * holds its own instance of each state type; its view is made once, the first time it is shown.
 */
public abstract class State {
    View view;

    /** Makes the state's view; it is added to the layout filling it. */
    public abstract View onCreateView(LayoutInflater inflater, StateLayout parent);

    /** Called each time the state is shown, so that it can show its current text and image. */
    public void onShow(View view) {
    }

    /** The state's view, or null before it was first shown. */
    public View getView() {
        return view;
    }
}
